/*
 * Submits a named set of question ids as either homework or an evaluation, through two model calls
 * that take the same five arguments. Both notify the view through the same argument-less
 * addHomewrok callback. From that callback alone the view cannot tell which of the two requests
 * finished.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.AssginHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.AssginHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AssginHomeworkPresenter extends BasePresenter<AssginHomeworkContract.View, AssginHomeworkContract.Model> {

    @Inject
    public AssginHomeworkPresenter(AssginHomeworkModel model) {
        super(model);
    }

    public void addHomework(String examinationName,String workId,String time,List<String> questionIds,String type){
        // The question id list is handed to the model as received.
        mModel.addHomework(examinationName,workId,time,questionIds,type)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        // The response body is ignored; the arrival of onNext alone signals
                        // success to the view.
                        mView.addHomewrok();
                    }
                });
    }

    public void addEvaluate(String examinationName,String workId,String time,List<String> questionIds,String type){
        mModel.addEvaluate(examinationName,workId,time,questionIds,type)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        // Reuses the homework callback, so the view reacts the same way after an
                        // evaluation is added.
                        mView.addHomewrok();
                    }
                });
    }
}
