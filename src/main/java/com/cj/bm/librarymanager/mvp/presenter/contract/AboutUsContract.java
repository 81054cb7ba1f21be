/*
 * Empty view and model contracts pairing a BaseView with an IModel; neither declares methods.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public interface AboutUsContract {
    interface View extends BaseView {
    }

    interface Model extends IModel {
    }
}
