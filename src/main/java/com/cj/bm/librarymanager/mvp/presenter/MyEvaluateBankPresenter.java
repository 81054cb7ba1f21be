/*
 * Presenter for MyEvaluateBankContract that declares nothing beyond an injectable constructor, so
 * all behaviour is inherited from BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MyEvaluateBankModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.MyEvaluateBankContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyEvaluateBankPresenter extends BasePresenter<MyEvaluateBankContract.View,MyEvaluateBankContract.Model> {

    /**
     * Dagger supplies the MyEvaluateBankModel, which the constructor passes to super.
     */
    @Inject
    public MyEvaluateBankPresenter(MyEvaluateBankModel model) {
        super(model);
    }
}
