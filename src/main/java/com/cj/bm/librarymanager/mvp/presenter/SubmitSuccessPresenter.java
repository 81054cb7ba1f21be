/*
 * Presenter with one action, adding a student to a class through the model; it subscribes a
 * CommonObserver holding the view and itself and relays only the reply's message to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.SubmitSuccessModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.SubmitSuccessContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SubmitSuccessPresenter extends BasePresenter<SubmitSuccessContract.View, SubmitSuccessContract.Model> {
    @Inject
    public SubmitSuccessPresenter(SubmitSuccessModel model) {
        super(model);
    }

    /**
     * classId and stuId go to the model unchanged and in that order; the view sees the message
     * whether or not the reply reports success, because the code field is not checked.
     */
    public void addToStrong(String classId, String stuId) {
        mModel.addToStrong(classId, stuId)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.addToStrong(stringResponseResult.getMessage());
                    }
                });
    }
}
