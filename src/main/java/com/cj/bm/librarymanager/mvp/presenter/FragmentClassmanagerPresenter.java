/*
 * Presenter typed to FragmentClassmanagerContract's View and Model that adds nothing beyond
 * BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentClassmanagerModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassmanagerContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmentClassmanagerPresenter extends BasePresenter<FragmentClassmanagerContract.View, FragmentClassmanagerContract.Model> {

    /**
     * Dagger invokes this constructor from FragmentClassmanagerPresenter_Factory.get() with a
     * provided model.
     */
    @Inject
    public FragmentClassmanagerPresenter(FragmentClassmanagerModel model) {
        super(model);
    }
}
