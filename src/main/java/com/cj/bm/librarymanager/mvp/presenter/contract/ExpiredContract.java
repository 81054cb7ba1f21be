/*
 * Declares an empty model, a view callback that shows a Books list tagged with an int type, and a
 * Callback with no methods.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import java.util.List;

public interface ExpiredContract {
    interface Model extends IModel {
    }

    interface View extends TokenView {
        void showContent(int type, List<Books> book);
    }

    interface Callback{
    }
}
