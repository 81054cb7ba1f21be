/*
 * Fragment-scoped model for FragmentClassContract.Model that only passes its repository manager to
 * BaseModel and defines no requests.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentClassModel extends BaseModel implements FragmentClassContract.Model {

    @Inject
    public FragmentClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
