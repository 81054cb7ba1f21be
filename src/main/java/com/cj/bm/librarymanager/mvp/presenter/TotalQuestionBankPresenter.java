/*
 * Fetches the question bank list. getQuestionList asks the model for the list with two
 * empty-string arguments and subscribes with a CommonObserver bound to the view and this
 * presenter. It forwards the response's result list to the view's getQuestionBankList.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.TotalQuestionBankModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.TotalQuestionBank;
import com.cj.bm.librarymanager.mvp.presenter.contract.TotalQuestionBankContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TotalQuestionBankPresenter extends BasePresenter<TotalQuestionBankContract.View, TotalQuestionBankContract.Model> {

    @Inject
    public TotalQuestionBankPresenter(TotalQuestionBankModel model) {
        super(model);
    }

    public void getQuestionList(){
        mModel.getQuestionBankList("","")
                .subscribe(new CommonObserver<ResponseResult<List<TotalQuestionBank>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<TotalQuestionBank>> listResponseResult) {
                        // Only onNext is overridden, and the result field is passed on unchecked,
                        // so a null result reaches the view as null.
                        mView.getQuestionBankList(listResponseResult.result);
                    }
                });
    }
}
