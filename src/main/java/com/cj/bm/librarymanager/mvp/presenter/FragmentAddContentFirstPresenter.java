/*
 * Pages through two lists for a class and search key, question bank entries and evaluation bank
 * entries, both typed as QuestionBankListSecond, and passes each page to the same view method. One
 * pageIndex serves both lists: each get method resets it to 1 and each load-more method continues
 * from it. The index rises only when a page comes back non-empty. No response code is checked
 * before the result reaches the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentAddContentFirstModel;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentAddContentFirstContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentAddContentFirstPresenter extends BasePresenter<FragmentAddContentFirstContract.View, FragmentAddContentFirstContract.Model> {
    /**
     * Shared by both lists, so a load-more must follow a get for the same list;
     * loadMoreEvaluateBankList after paging the question list would continue from the question
     * list's page number.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public FragmentAddContentFirstPresenter(FragmentAddContentFirstModel model) {
        super(model);
    }

    public void getQuestionBankList(String classId, String searchKey) {
        pageIndex = 1;
        // In this call the page index comes before the page size.
        mModel.getQuestionBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), classId, searchKey)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        // Example with pageSize 10: a first page of 10 items moves pageIndex from
                        // 1 to 2, while a page of 0 items leaves it unchanged, so the next
                        // load-more asks for the same page again.
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getQuestionBankListSecond(1, listResponseResult.getResult());
                    }
                });
    }

    public void loadMoreQuestionBankList(String classId, String searchKey) {
        mModel.getQuestionBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), classId, searchKey)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        // Passes 3 rather than 1, which is how the view can tell appended pages
                        // from a fresh list.
                        mView.getQuestionBankListSecond(3, listResponseResult.getResult());
                    }
                });
    }

    public void getEvaluateBankList(String classId, String searchKey) {
        pageIndex = 1;
        // Same paging as getQuestionBankList, against the evaluation source, with results going to
        // the same view method.
        mModel.getEvaluateBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), classId, searchKey)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getQuestionBankListSecond(1, listResponseResult.getResult());
                    }
                });
    }

    public void loadMoreEvaluateBankList(String classId, String searchKey) {
        mModel.getEvaluateBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), classId, searchKey)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getQuestionBankListSecond(3, listResponseResult.getResult());
                    }
                });
    }
}
