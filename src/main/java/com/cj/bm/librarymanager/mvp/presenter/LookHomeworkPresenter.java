/*
 * Presenter for LookHomeworkContract with nothing beyond its injectable constructor; all behaviour
 * comes from BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.LookHomeworkModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LookHomeworkPresenter extends BasePresenter<LookHomeworkContract.View,LookHomeworkContract.Model>{

    /**
     * Dagger calls this with a LookHomeworkModel, and the constructor forwards the model to the
     * base constructor.
     */
    @Inject
    public LookHomeworkPresenter(LookHomeworkModel model) {
        super(model);
    }
}
