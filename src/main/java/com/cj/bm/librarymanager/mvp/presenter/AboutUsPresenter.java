/*
 * Activity-scoped presenter with no logic of its own: its @Inject constructor lets the injector
 * build it from an AboutUsModel, which it only passes up to BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AboutUsModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.AboutUsContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.View, AboutUsContract.Model> {

    @Inject
    public AboutUsPresenter(AboutUsModel model) {
        super(model);
    }
}
