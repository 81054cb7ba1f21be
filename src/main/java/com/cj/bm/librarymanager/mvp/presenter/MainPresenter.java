/*
 * Presenter for MainContract that only wires a MainModel into BasePresenter through its injectable
 * constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.MainContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.View,MainContract.Model>{

    /**
     * Dagger injects the MainModel, which the constructor passes to super.
     */
    @Inject
    public MainPresenter(MainModel model) {
        super(model);
    }
}
