/*
 * Fetches the strong-class list for its fragment. getStrongClassList() subscribes to the model's
 * request and forwards the unwrapped list to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentStrongClassModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClass;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentStrongClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentStrongClassPresenter extends BasePresenter<FragmentStrongClassContract.View,FragmentStrongClassContract.Model> {

    @Inject
    public FragmentStrongClassPresenter(FragmentStrongClassModel model){
        super(model);
    }

    public void getStrongClassList(){
        // CommonObserver receives both the view and this presenter. Only onNext is overridden
        // here, so every other outcome is left to CommonObserver.
        mModel.getStrongClassList().subscribe(new CommonObserver<ResponseResult<List<StrongClass>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<StrongClass>> listResponseResult) {
                // Only getResult() is passed on. The reply's code and message are not checked
                // here, so the view gets whatever list the reply carries, including an empty one.
                mView.getStrongClassList(listResponseResult.getResult());
            }
        });
    }
}
