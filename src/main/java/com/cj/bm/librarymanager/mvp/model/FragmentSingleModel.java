/*
 * Model for the single fragment that adds no methods. Its injected constructor just hands the
 * repository manager to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentSingleContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentSingleModel extends BaseModel implements FragmentSingleContract.Model {

    @Inject
    public FragmentSingleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
