/*
 * The model pages through a student's book history by index and size and restores a borrow by id,
 * both with a token. restoreBook yields a raw ResponseResult, and the view's only callback,
 * logout, also takes one.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BorrowViewContract {

    interface View extends TokenView {
        void logout(ResponseResult data);

    }

    interface Model extends IModel {


        Observable<ResponseResult<List<Books>>> bookhistorys(String studentId,String pageIndex,String pageSize,String token);

        Observable<ResponseResult>  restoreBook(String borrowId,String token);
    }

    interface Callback {

    }

}
