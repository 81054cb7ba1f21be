/*
 * Fragment-scoped presenter that pages through two lists of the same item type, a question bank
 * list and an evaluate bank list, for a class. Both lists share one pageIndex cursor and a fixed
 * page size. The get methods reset the cursor and fetch page 1, and the load-more methods fetch
 * the page the cursor points to. A page that returns items advances the cursor by one. The view
 * gets code 1 for a fresh list and 3 for an appended page, and both lists are delivered through
 * the same view method.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentQuestionBankSecondModel;
import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentQuestionBankSecondContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentQuestionBankSecondPresenter extends BasePresenter<FragmentQuestionBankSecondContract.View, FragmentQuestionBankSecondContract.Model> {

    /**
     * Next page to request, starting at 1. It is shared by both lists, so calling a get method for
     * either list resets paging for both.
     */
    private int pageIndex = 1;
    /**
     * Items per page, sent to the model as a string along with pageIndex.
     */
    private int pageSize = 10;
    @Inject
    public FragmentQuestionBankSecondPresenter(FragmentQuestionBankSecondModel model) {
        super(model);
    }

    public void getQuestionBankList(String class_id){
        // The cursor is reset before the request, so a refresh always asks for page 1 whatever was
        // loaded before.
        pageIndex = 1;
        mModel.getQuestionBankList(String.valueOf(pageIndex),String.valueOf(pageSize),class_id)
                .subscribe(new CommonObserver<ResponseResult<List<FragmentQuestionBankSecond>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<FragmentQuestionBankSecond>> listResponseResult) {
                        // getResult() must not be null here, since size() is called on it. An
                        // empty page leaves pageIndex unchanged, so the next load-more asks for
                        // the same page again.
                        if(listResponseResult.getResult().size()>0){
                            pageIndex++;
                        }
                        // Code 1 marks a fresh first page.
                        mView.getQuestionBankList(1,listResponseResult.getResult());
                    }
                });
    }

    /**
     * The page number is read when the request starts, but it is advanced only when the response
     * arrives. A second call made before the first response comes back requests the same page.
     * Example: refresh returns 10 items, so pageIndex is 2; load-more returns 4, so pageIndex is
     * 3; a further empty page keeps it at 3.
     */
    public void loadMoreQuestionBankList(String class_id){
        mModel.getQuestionBankList(String.valueOf(pageIndex),String.valueOf(pageSize),class_id)
                .subscribe(new CommonObserver<ResponseResult<List<FragmentQuestionBankSecond>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<FragmentQuestionBankSecond>> listResponseResult) {
                        if(listResponseResult.getResult().size()>0){
                            pageIndex++;
                        }
                        // Code 3 marks an appended page, so the view can add these items to those
                        // it already shows.
                        mView.getQuestionBankList(3,listResponseResult.getResult());
                    }
                });
    }

    /**
     * Same paging as getQuestionBankList, but through getEvaluateBankList on the model; the result
     * still goes to the view's getQuestionBankList with code 1.
     */
    public void getEvaluateBankList(String class_id){
        pageIndex = 1;
        mModel.getEvaluateBankList(String.valueOf(pageIndex),String.valueOf(pageSize),class_id)
                .subscribe(new CommonObserver<ResponseResult<List<FragmentQuestionBankSecond>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<FragmentQuestionBankSecond>> listResponseResult) {
                        if(listResponseResult.getResult().size()>0){
                            pageIndex++;
                        }
                        mView.getQuestionBankList(1,listResponseResult.getResult());
                    }
                });
    }

    /**
     * Continues from the shared pageIndex. Calling this after getQuestionBankList, with no
     * getEvaluateBankList in between, continues from the question list's page count.
     */
    public void loadMoreEvaluateBankList(String class_id){
        mModel.getEvaluateBankList(String.valueOf(pageIndex),String.valueOf(pageSize),class_id)
                .subscribe(new CommonObserver<ResponseResult<List<FragmentQuestionBankSecond>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<FragmentQuestionBankSecond>> listResponseResult) {
                        if(listResponseResult.getResult().size()>0){
                            pageIndex++;
                        }
                        mView.getQuestionBankList(3,listResponseResult.getResult());
                    }
                });
    }
}
