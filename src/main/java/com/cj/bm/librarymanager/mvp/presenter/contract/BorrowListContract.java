/*
 * The model fetches a student's borrow records and restores a book by borrow id, both with a
 * token. The view's getBorrowList receives the unwrapped list, and its restoreBook takes no
 * arguments.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.BorrowList;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BorrowListContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<BorrowList>>> getBorrowList(String studentId, String token);

        Observable<ResponseResult<String>> restoreBook(String borrowId, String token);
    }

    interface View extends TokenView {
        void getBorrowList(List<BorrowList> data);

        void restoreBook();
    }
}
