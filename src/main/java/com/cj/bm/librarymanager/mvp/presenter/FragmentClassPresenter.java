/*
 * Presenter typed to FragmentClassContract's View and Model that declares no behaviour of its own
 * beyond BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentClassModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmentClassPresenter extends BasePresenter<FragmentClassContract.View, FragmentClassContract.Model> {

    /**
     * Dagger calls this through FragmentClassPresenter_Factory.get().
     */
    @Inject
    public FragmentClassPresenter(FragmentClassModel model) {
        super(model);
    }
}
