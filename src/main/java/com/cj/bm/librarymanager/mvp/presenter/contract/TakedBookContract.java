/*
 * Declares an empty Model and Callback, leaving a TokenView that takes a total with a page of
 * Books and takes an untyped ResponseResult through logout.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import java.util.List;

public interface TakedBookContract {

    interface Model extends IModel {

    }

    interface View extends TokenView {
        void showContent(int total, List<Books> books);

        void logout(ResponseResult result);
    }

    interface Callback {

    }
}
