/*
 * Drives the roll call for a class. getStudentList fetches the students for a classId and gives
 * the view both the list and the response's type, and submit sends the present and absent entries
 * together in one request. Each call subscribes a CommonObserver tied to the view and this
 * presenter and reports only through onNext.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.CallTheRollModel;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRoll;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRollSubmit;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.CallTheRollContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CallTheRollPresenter extends BasePresenter<CallTheRollContract.View,CallTheRollContract.Model> {

    @Inject
    public CallTheRollPresenter(CallTheRollModel model) {
        super(model);
    }


    public void getStudentList(String classId){
        mModel.getStudentList(classId).subscribe(new CommonObserver<ResponseResult<List<CallTheRoll>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<CallTheRoll>> listResponseResult) {
                mView.getStudentList(listResponseResult.getResult(),listResponseResult.getType());
            }
        });
    }

    public void submit(final List<CallTheRollSubmit> comeData, List<CallTheRollSubmit> noComeData){
        mModel.submit(comeData,noComeData).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // Only the server message is forwarded, whatever the response code, so the view
                // can tell success from failure only by that text.
                mView.submit(stringResponseResult.getMessage());
            }
        });
    }
}
