/*
 * Holds only the repository manager handed to BaseModel and adds no requests of its own; it is
 * scoped to a fragment rather than an activity.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.ExpiredContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ExpiredModel extends BaseModel implements ExpiredContract.Model {

    @Inject
    public ExpiredModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
