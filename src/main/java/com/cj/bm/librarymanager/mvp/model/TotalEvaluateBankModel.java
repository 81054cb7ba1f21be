/*
 * Model for the TotalEvaluateBank contract with no requests of its own. It only hands the injected
 * IRepositoryManager to BaseModel and is marked with the activity scope.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.TotalEvaluateBankContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TotalEvaluateBankModel extends BaseModel implements TotalEvaluateBankContract.Model {

    @Inject
    public TotalEvaluateBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
