/*
 * Presenter for NoFinishHomeworkContract that adds no members of its own; the view and model
 * handling come from BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.NoFinishHomeworkModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.NoFinishHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class NoFinishHomeworkPresenter extends BasePresenter<NoFinishHomeworkContract.View, NoFinishHomeworkContract.Model> {

    /**
     * Dagger builds it with a NoFinishHomeworkModel, which is passed straight to super.
     */
    @Inject
    public NoFinishHomeworkPresenter(NoFinishHomeworkModel model) {
        super(model);
    }
}
