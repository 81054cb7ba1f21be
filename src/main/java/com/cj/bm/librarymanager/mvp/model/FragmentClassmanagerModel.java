/*
 * Fragment-scoped model implementing the class-manager contract with no members beyond its @Inject
 * constructor, which only hands the received IRepositoryManager to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassmanagerContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentClassmanagerModel extends BaseModel implements FragmentClassmanagerContract.Model {

    @Inject
    public FragmentClassmanagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
