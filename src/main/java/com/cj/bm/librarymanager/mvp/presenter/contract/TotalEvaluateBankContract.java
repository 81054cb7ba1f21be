/*
 * Declares an empty Model and a TokenView that adds no callbacks of its own.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

public interface TotalEvaluateBankContract {

    interface Model extends IModel {

    }

    interface View extends TokenView {

    }

}
