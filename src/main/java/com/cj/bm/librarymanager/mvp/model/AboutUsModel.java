/*
 * Activity-scoped model for the about-us screen that makes no requests of its own and only passes
 * the repository manager up to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.AboutUsContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
