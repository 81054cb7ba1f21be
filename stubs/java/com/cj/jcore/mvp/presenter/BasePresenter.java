// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.mvp.presenter;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public abstract class BasePresenter<V extends BaseView, M extends IModel> implements IPresenter {

    protected V mView;
    protected M mModel;

    public BasePresenter(M model) {
        this.mModel = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        this.mView = (V) view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
