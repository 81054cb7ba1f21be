/*
 * Drives the class-management screen. One call loads the students of a class into the view. The
 * other sends a sign status for a series number and tells the view once the reply arrives. Both
 * subscribe to a model request through CommonObserver and act only in onNext.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.HaveClassManageModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.HaveClassManageContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HaveClassManagePresenter extends BasePresenter<HaveClassManageContract.View, HaveClassManageContract.Model> {

    @Inject
    public HaveClassManagePresenter(HaveClassManageModel model) {
        super(model);
    }

    public void getStudentList(String classId) {
        mModel.getStudentList(classId).subscribe(new CommonObserver<ResponseResult<List<HaveClassManage>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<HaveClassManage>> listResponseResult) {
                // The student list is forwarded from the public result field with no check on the
                // reply's code or size.
                mView.getStudentList(listResponseResult.result);
            }
        });
    }

    public void editSign(String seriesNo, String day, final String status) {
        mModel.editSign(seriesNo, status).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> s) {
                // The view's editSign() takes no arguments, so the string carried in the reply is
                // dropped. The view learns only that onNext ran.
                mView.editSign();
            }
        });
    }
}
