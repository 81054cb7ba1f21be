/*
 * Sends a single add-student request to the model and, on success, hands the view the response's
 * message rather than its result. The work goes through a CommonObserver built with the view and
 * this presenter. The presenter keeps no state of its own.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.AddStudentNoRegisterModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentNoRegisterContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AddStudentNoRegisterPresenter extends BasePresenter<AddStudentNoRegisterContract.View, AddStudentNoRegisterContract.Model> {

    @Inject
    public AddStudentNoRegisterPresenter(AddStudentNoRegisterModel model) {
        super(model);
    }

    /**
     * The six strings go to the model in exactly the order they arrive, so callers must match the
     * model's parameter order.
     */
    public void addStudent(String type,String mobileNo,String classId,String userRealName,String studentId,String name){
        mModel.addStudent(type,mobileNo,classId,userRealName,studentId,name)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        // Only message reaches the view; any result payload in the response is
                        // dropped.
                        mView.addStudent(stringResponseResult.message);
                    }
                });
    }
}
