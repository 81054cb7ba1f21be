/*
 * Declares a Model and a View that add no methods to IModel and TokenView.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

public interface FragmentEvaluateContract {
    interface Model extends IModel {
    }

    interface View extends TokenView {
    }
}
