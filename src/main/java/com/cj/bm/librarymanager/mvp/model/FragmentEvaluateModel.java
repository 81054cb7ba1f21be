/*
 * Fragment-scoped model for the evaluate contract that declares nothing besides its @Inject
 * constructor, which only forwards the IRepositoryManager it receives to the BaseModel
 * constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentEvaluateContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentEvaluateModel extends BaseModel implements FragmentEvaluateContract.Model {

    @Inject
    public FragmentEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
