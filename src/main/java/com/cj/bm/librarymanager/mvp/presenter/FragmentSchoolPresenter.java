/*
 * Presenter for the school fragment with no behaviour of its own. Its @Inject constructor lets the
 * factory build it and passes the FragmentSchoolModel to BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentSchoolModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentSchoolContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class FragmentSchoolPresenter extends BasePresenter<FragmentSchoolContract.View, FragmentSchoolContract.Model> {

    @Inject
    public FragmentSchoolPresenter(FragmentSchoolModel model){
        super(model);
    }
}
