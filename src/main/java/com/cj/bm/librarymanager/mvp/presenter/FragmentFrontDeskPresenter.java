/*
 * Fetches the front-desk question list for the view. getQuestion subscribes a CommonObserver,
 * built with mView and this presenter, to the model's observable and overrides only onNext, so
 * errors and completion follow CommonObserver's own handling.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentFrontDeskModel;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentFrontDeskContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentFrontDeskPresenter extends BasePresenter<FragmentFrontDeskContract.View, FragmentFrontDeskContract.Model> {

    @Inject
    public FragmentFrontDeskPresenter(FragmentFrontDeskModel model) {
        super(model);
    }

    /**
     * Takes no arguments; the result list from the reply is passed straight to mView.getQuestion.
     */
    public void getQuestion() {
        mModel.getQuestion().subscribe(new CommonObserver<ResponseResult<List<FrontDesk>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<FrontDesk>> listResponseResult) {
                mView.getQuestion(listResponseResult.result);
            }
        });
    }

}
