/*
 * Only the view declares methods here. showContent takes a total count with a page of Books, and
 * restoreBook takes a raw ResponseResult; Model and Callback are empty.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import java.util.List;

public interface BookAlreadyTakenContract {

    interface View extends TokenView {
        void showContent(int total, List<Books> data);

        void restoreBook(ResponseResult result);
    }

    interface Model extends IModel {


    }

    interface Callback {

    }

}
