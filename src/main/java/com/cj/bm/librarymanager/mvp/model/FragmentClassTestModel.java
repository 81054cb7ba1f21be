/*
 * Fragment-scoped model for FragmentClassTestContract.Model that only passes its repository
 * manager to BaseModel and adds no requests of its own.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassTestContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentClassTestModel extends BaseModel implements FragmentClassTestContract.Model {

    @Inject
    public FragmentClassTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
