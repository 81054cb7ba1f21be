/*
 * Model for the TakedBook contract that adds no requests of its own. It only passes the injected
 * IRepositoryManager up to BaseModel and is marked with the activity scope.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.TakedBookContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TakedBookModel extends BaseModel implements TakedBookContract.Model {

    @Inject
    public TakedBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
