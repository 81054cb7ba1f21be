/*
 * Holds only the IRepositoryManager handed to BaseModel through the @Inject constructor; it
 * declares no request methods of its own.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.ReturnedContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ReturnedModel extends BaseModel implements ReturnedContract.Model {

    @Inject
    public ReturnedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
