/*
 * Fragment-scoped model with no methods of its own. Its @Inject constructor only hands the
 * injected IRepositoryManager to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.BookAlreadyTakenContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BookAlreadyTakenModel extends BaseModel implements BookAlreadyTakenContract.Model {

    @Inject
    public BookAlreadyTakenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
