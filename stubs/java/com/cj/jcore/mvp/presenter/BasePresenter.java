// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.mvp.presenter;

import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView, M extends IModel> implements IPresenter {

    protected V mView;
    protected M mModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(M model) {
        this.mModel = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        this.mView = (V) view;
    }

    /** A request whose reply is dropped once the view detaches. */
    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void detachView() {
        mDisposables.clear();
        this.mView = null;
    }
}
