/*
 * Model for the question-bank fragment with no methods of its own. Its injected constructor only
 * passes the repository manager up to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentQueationBankContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FragmentQueationBankModel extends BaseModel implements FragmentQueationBankContract.Model {

    @Inject
    public FragmentQueationBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
