// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
