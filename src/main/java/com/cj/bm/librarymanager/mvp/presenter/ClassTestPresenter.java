/*
 * Fetches the question list for a class, recipient, work name and student from the model. It
 * passes the server's message together with the ClassTest list to the view in one callback. Other
 * stream events are left to CommonObserver.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ClassTestModel;
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ClassTestContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassTestPresenter extends BasePresenter<ClassTestContract.View,ClassTestContract.Model> {

    @Inject
    public ClassTestPresenter(ClassTestModel model) {
        super(model);
    }

    public void getQuestion(String classId,String toPerson,String workName, String studentId) {
        mModel.getQuestion(classId,toPerson,workName,studentId)
                .subscribe(new CommonObserver<ResponseResult<List<ClassTest>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<ClassTest>> listResponseResult) {
                        // Reads the public message and result fields directly and forwards both
                        // unchanged. An empty or missing list reaches the view as is.
                        mView.getQuestion(listResponseResult.message,listResponseResult.result);
                    }
                });
    }

}
