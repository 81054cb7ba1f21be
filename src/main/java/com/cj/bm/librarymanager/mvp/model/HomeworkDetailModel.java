/*
 * Model for the homework detail screen with no methods of its own. Its injected constructor only
 * passes the repository manager to BaseModel.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.HomeworkDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class HomeworkDetailModel extends BaseModel implements HomeworkDetailContract.Model {

    @Inject
    public HomeworkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
