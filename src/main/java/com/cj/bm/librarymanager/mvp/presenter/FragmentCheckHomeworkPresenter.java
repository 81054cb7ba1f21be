/*
 * Presenter typed to FragmentCheckHomeworkContract's View and Model that adds no methods; all
 * behaviour comes from BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentCheckHomeworkModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentCheckHomeworkContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmentCheckHomeworkPresenter extends BasePresenter<FragmentCheckHomeworkContract.View, FragmentCheckHomeworkContract.Model> {

    /**
     * Dagger reaches this constructor through FragmentCheckHomeworkPresenter_Factory.get().
     */
    @Inject
    public FragmentCheckHomeworkPresenter(FragmentCheckHomeworkModel model) {
        super(model);
    }
}
