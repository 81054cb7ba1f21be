/*
 * Model for the school fragment that declares no methods. Its injected constructor only forwards
 * the repository manager to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentSchoolContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentSchoolModel extends BaseModel implements FragmentSchoolContract.Model {

    @Inject
    public FragmentSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
