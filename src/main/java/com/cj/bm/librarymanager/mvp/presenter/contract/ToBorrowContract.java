/*
 * Declares an empty Model and Callback and a TokenView that takes a total count with a page of
 * Books and takes an untyped ResponseResult through restoreBook.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import java.util.List;

public interface ToBorrowContract {

    interface Model extends IModel {
    }

    interface View extends TokenView {
        void showContent(int total, List<Books> books);

        void restoreBook(ResponseResult result);
    }

    interface Callback {

    }
}
