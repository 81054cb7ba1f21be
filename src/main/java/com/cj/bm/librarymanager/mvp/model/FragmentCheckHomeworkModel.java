/*
 * Fragment-scoped model that meets FragmentCheckHomeworkContract.Model by only passing its
 * repository manager to BaseModel and adding no requests of its own.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentCheckHomeworkContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentCheckHomeworkModel extends BaseModel implements FragmentCheckHomeworkContract.Model {

    @Inject
    public FragmentCheckHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
