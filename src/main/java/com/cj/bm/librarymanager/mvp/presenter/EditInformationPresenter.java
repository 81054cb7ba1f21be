/*
 * Sends four profile fields to the model in one request and passes the server's result string to
 * the view. Only onNext is handled here; everything else goes through CommonObserver.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.EditInformationModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditInformationContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class EditInformationPresenter extends BasePresenter<EditInformationContract.View,EditInformationContract.Model> {

    @Inject
    public EditInformationPresenter(EditInformationModel model) {
        super(model);
    }

    public void editInformation(String mobileNo, String userRealName, String nickName, String baseBackUp3) {
        // All four arguments are Strings, so the compiler will not catch a swapped order. They
        // must stay in the order the model method declares.
        mModel.editInformation(mobileNo,userRealName,nickName,baseBackUp3)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.editInformation(stringResponseResult.result);
                    }
                });
    }

}
