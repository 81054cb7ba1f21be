/*
 * Model for the ToBorrow contract that adds no requests. It only passes the injected
 * IRepositoryManager up to BaseModel and is marked with the fragment scope rather than the
 * activity scope.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.ToBorrowContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ToBorrowModel extends BaseModel implements ToBorrowContract.Model {

    @Inject
    public ToBorrowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
