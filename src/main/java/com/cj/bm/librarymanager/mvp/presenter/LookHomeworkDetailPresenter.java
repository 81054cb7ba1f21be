/*
 * Presenter typed to LookHomeworkDetailContract's view and model that adds no behaviour of its own
 * beyond BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.LookHomeworkDetailModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookHomeworkDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LookHomeworkDetailPresenter extends BasePresenter<LookHomeworkDetailContract.View,LookHomeworkDetailContract.Model> {

    @Inject
    public LookHomeworkDetailPresenter(LookHomeworkDetailModel model) {
        super(model);
    }
}
