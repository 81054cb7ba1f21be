/*
 * Fetches Information and Library data through MeFragmentModel and passes each response's result
 * field to the matching view method. Both calls subscribe with a CommonObserver built from mView
 * and this presenter. Only onNext is overridden, so this class handles nothing but successful
 * emissions.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.MeFragmentModel;
import com.cj.bm.librarymanager.mvp.model.bean.Information;
import com.cj.bm.librarymanager.mvp.model.bean.Library;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.MeFragmentContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class MeFragmentPresenter extends BasePresenter<MeFragmentContract.View,MeFragmentContract.Model> {

    @Inject
    public MeFragmentPresenter(MeFragmentModel model) {
        super(model);
    }

    /**
     * Takes no arguments, so the model decides what to fetch. The view receives the unwrapped
     * Information rather than the ResponseResult wrapper.
     */
    public void getInformation() {
        mModel.getInformation().subscribe(new CommonObserver<ResponseResult<Information>>(mView, MeFragmentPresenter.this) {

            @Override
            public void onNext(ResponseResult<Information> informationResponseResult) {
                mView.getInformation(informationResponseResult.result);
            }
        });
    }

    /**
     * school_id is forwarded unchanged. Each call subscribes anew, so repeated calls each report
     * back to the same view.
     */
    public void getLibrary(String school_id) {
        mModel.getLibrary(school_id).subscribe(new CommonObserver<ResponseResult<Library>>(mView, MeFragmentPresenter.this) {
            @Override
            public void onNext(ResponseResult<Library> libraryResponseResult) {
                mView.getLibrary(libraryResponseResult.result);
            }
        });
    }
}
