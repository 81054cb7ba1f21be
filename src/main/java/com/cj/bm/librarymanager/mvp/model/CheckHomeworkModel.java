/*
 * Homework-viewing model that adds no requests of its own; it only hands the injected repository
 * manager to BaseModel so it can stand as CheckHomeworkContract.Model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.presenter.contract.CheckHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;

import javax.inject.Inject;

/**
 * 查看作业的model
 */
@ActivityScope
public class CheckHomeworkModel extends BaseModel implements CheckHomeworkContract.Model {


    @Inject
    public CheckHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


}
