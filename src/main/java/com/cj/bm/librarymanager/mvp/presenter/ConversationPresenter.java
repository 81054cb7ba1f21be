/*
 * Runs two independent model requests keyed by the same class id: one for the list of users in the
 * class, one for the class's status. Each forwards only the response's result field to its own
 * view method. They share no presenter state, so they can be called in any order, and their
 * answers may arrive in either order.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ConversationModel;
import com.cj.bm.librarymanager.mvp.model.bean.Conversation;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ConversationContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConversationPresenter extends BasePresenter<ConversationContract.View, ConversationContract.Model> {

    @Inject
    public ConversationPresenter(ConversationModel model) {
        super(model);
    }

    public void getClassUser(String classID) {
        mModel.getClassUser(classID)
                .subscribe(new CommonObserver<ResponseResult<List<Conversation>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Conversation>> listResponseResult) {
                        mView.getClassUser(listResponseResult.result);
                    }
                });
    }

    public void getClassStatus(String classID) {
        mModel.getClassStatus(classID)
                .subscribe(new CommonObserver<ResponseResult<com.cj.bm.librarymanager.mvp.model.bean.Class>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<com.cj.bm.librarymanager.mvp.model.bean.Class> classResponseResult) {
                        // Only result is passed on; the response message is dropped.
                        mView.getClassStatus(classResponseResult.result);
                    }
                });
    }
}
