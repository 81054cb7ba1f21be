/*
 * Empty contracts pairing a TokenView with an IModel; neither declares methods.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

public interface CheckHomeworkContract {
    interface View extends TokenView {
    }

    interface Model extends IModel {
    }
}
