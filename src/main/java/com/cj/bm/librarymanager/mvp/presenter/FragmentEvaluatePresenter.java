/*
 * Presenter typed to FragmentEvaluateContract's View and Model with no methods of its own beyond
 * BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentEvaluateModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentEvaluateContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmentEvaluatePresenter extends BasePresenter<FragmentEvaluateContract.View, FragmentEvaluateContract.Model> {

    /**
     * Dagger reaches this constructor via FragmentEvaluatePresenter_Factory.get().
     */
    @Inject
    public FragmentEvaluatePresenter(FragmentEvaluateModel model) {
        super(model);
    }
}
