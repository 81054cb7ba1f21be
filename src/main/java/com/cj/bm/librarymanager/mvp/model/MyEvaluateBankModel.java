/*
 * Adds no requests of its own; it only forwards the injected repository manager to BaseModel and
 * is annotated with ActivityScope for injection.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.MyEvaluateBankContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyEvaluateBankModel extends BaseModel implements MyEvaluateBankContract.Model {

    @Inject
    public MyEvaluateBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
