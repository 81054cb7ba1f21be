/*
 * Loads the classes a user can pick from: getClassList sends a type to the model and forwards the
 * response's result list to the view in onNext, without checking the response code.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseClassModel;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseClassContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseClassPresenter extends BasePresenter<ChooseClassContract.View,ChooseClassContract.Model>{

    @Inject
    public ChooseClassPresenter(ChooseClassModel model) {
        super(model);
    }

    public void getClassList(String type){
        // onNext fires once for each response the model emits, so the view's getClassList is
        // called once for every emission.
        mModel.getClassList(type).subscribe(new CommonObserver<ResponseResult<List<HaveClass>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<HaveClass>> listResponseResult) {
                mView.getClassList(listResponseResult.result);
            }
        });
    }
}
