/*
 * Pages through a homework list, and deletes or removes questions, through MyQuestionBankModel.
 * Each successful response is reported to the view. pageIndex is shared between a fresh load,
 * which restarts at page 1, and load-more, which continues from the current page. Both advance
 * pageIndex only when a page comes back non-empty.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.MyQuestionBankModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.MyQuestionBankContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyQuestionBankPresenter extends BasePresenter<MyQuestionBankContract.View,MyQuestionBankContract.Model> {

    /**
     * Next page to request. pageSize stays at 10, and both values are sent to the model as
     * strings.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public MyQuestionBankPresenter(MyQuestionBankModel model) {
        super(model);
    }

    public void getHomeworkList(String owner, String type) {
        // pageIndex is reset before the request so a refresh always starts from page 1. For
        // example, after three full pages pageIndex is 4; it drops back to 1, and a non-empty
        // reply then moves it to 2.
        pageIndex = 1;
        this.mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), owner, type).subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(this.mView,this) {
            @Override
            public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex += 1;
                }
                // The view receives 1 here and 3 from loadMoreHomeworkList, which lets it tell the
                // two calls apart.
                mView.getHomeworkList(1, listResponseResult.result);
            }
        });
    }

    public void loadMoreHomeworkList(String owner, String type) {
        this.mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), owner, type).subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(this.mView,this) {
            @Override
            public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                // An empty page leaves pageIndex unchanged, so the next load-more asks for the
                // same page again.
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex += 1;
                }
                mView.getHomeworkList(3, listResponseResult.result);
            }
        });
    }

    public void deleteQuestion(List<String> questionList) {
        mModel.deleteQuestion(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteQuestion();
            }
        });
    }

    public void removeQuestion(List<String> questionList) {
        mModel.removeQuestion(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // Unlike deleteQuestion, which only signals success, this passes the response's
                // message on to the view.
                mView.removeQuestion(stringResponseResult.message);
            }
        });
    }
}
