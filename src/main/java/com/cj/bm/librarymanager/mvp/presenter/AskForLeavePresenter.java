/*
 * Drives the leave-request screen with two independent model calls. One fetches the
 * HaveClassManage entries for a class, and the other submits a leave for one student. Both
 * subscribe through a CommonObserver built from the view and this presenter. The list call
 * forwards the response's result, while the submit call forwards only its message.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.AskForLeaveModel;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.AskForLeaveContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AskForLeavePresenter extends BasePresenter<AskForLeaveContract.View, AskForLeaveContract.Model> {

    @Inject
    public AskForLeavePresenter(AskForLeaveModel model) {
        super(model);
    }

    /**
     * The class id goes straight to the model, and the whole result list is handed to the view
     * unchanged.
     */
    public void getStudentList(String classId){
        mModel.getStudentList(classId)
                .subscribe(new CommonObserver<ResponseResult<List<HaveClassManage>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<HaveClassManage>> listResponseResult) {
                        mView.getStudentList(listResponseResult.result);
                    }
                });
    }

    public void askForLeave(String stu_id, String leavetime, String stu_name, String class_id){
        // Arguments pass through in the order received: student id, leave time, student name, then
        // class id.
        mModel.askForLeave(stu_id,leavetime,stu_name,class_id)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.askForLeave(stringResponseResult.getMessage());
                    }
                });
    }
}
