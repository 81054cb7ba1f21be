/*
 * Checks a mobile number against a class through the model and passes the AddStudent object found
 * in the response's result to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.AddStudentModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddStudent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AddStudentPresenter extends BasePresenter<AddStudentContract.View, AddStudentContract.Model> {

    @Inject
    public AddStudentPresenter(AddStudentModel model) {
        super(model);
    }

    /**
     * Although named checkMobild here, it calls the model's checkMobile and reports to the view's
     * checkMobile. The response's message is not forwarded.
     */
    public void checkMobild(String mobile,String classId){
        mModel.checkMobile(mobile,classId)
                .subscribe(new CommonObserver<ResponseResult<AddStudent>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<AddStudent> addStudentResponseResult) {
                        mView.checkMobile(addStudentResponseResult.result);
                    }
                });
    }
}
