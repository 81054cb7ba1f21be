/*
 * Fragment-scoped presenter that hands FragmentClassTestModel to BasePresenter for the class test
 * contract and adds no methods of its own.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentClassTestModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassTestContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmengClassTestPresenter extends BasePresenter<FragmentClassTestContract.View, FragmentClassTestContract.Model> {

    @Inject
    public FragmengClassTestPresenter(FragmentClassTestModel model) {
        super(model);
    }

}
