/*
 * Presents a paged, searchable list of homework questions and of evaluation items under a
 * second-level id. It also deletes, removes and copies selected items in bulk. The list methods
 * share pageIndex: the get* methods reset it to 1, and the loadMore* methods request the current
 * value. Both families send results to mView.getHomeworkList, deletes of either kind end in
 * mView.deleteQuestion, and copies of either kind end in mView.copyHomework. Every request
 * subscribes through a CommonObserver bound to mView and this presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.QuestionBankModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.QuestionBankContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankPresenter extends BasePresenter<QuestionBankContract.View, QuestionBankContract.Model> {

    /**
     * Next page to fetch. The homework and evaluate lists share it, and it moves forward only
     * after a non-empty page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public QuestionBankPresenter(QuestionBankModel model) {
        super(model);
    }

    public void getHomeworkList(String key, String secId) {
        pageIndex = 1;
        // key and secId go to the model unchanged. For example, a first search asks for page 1
        // with size 10, and a non-empty reply sets pageIndex to 2.
        mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId).subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                // The first-page methods pass 1 to the view and the loadMore methods pass 3. The
                // view receives the response's result field directly.
                mView.getHomeworkList(1, listResponseResult.result);
            }
        });
    }

    public void loadMoreHomeworkList(String key, String secId) {
        // No reset, so this continues from whatever page the last non-empty response left in
        // pageIndex.
        mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId).subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                mView.getHomeworkList(3, listResponseResult.result);
            }
        });
    }

    public void getEvaluateList(String key, String secId) {
        pageIndex = 1;
        // Evaluate version of getHomeworkList. It resets the shared counter and reports through
        // the same view callback with 1.
        mModel.getEvaluateList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId).subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                mView.getHomeworkList(1, listResponseResult.result);
            }
        });
    }

    public void loadMoreEvaluateList(String key, String secId) {
        mModel.getEvaluateList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId).subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                mView.getHomeworkList(3, listResponseResult.result);
            }
        });
    }

    /**
     * The whole id list is sent in one request scoped to secId. The view is only told that the
     * delete finished and gets no message.
     */
    public void deleteQuestion(List<String> questionList, String secId) {
        mModel.deleteQuestion(questionList, secId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteQuestion();
            }
        });
    }

    public void deleteEvaluate(List<String> questionList, String secId) {
        mModel.deleteEvaluate(questionList, secId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteQuestion();
            }
        });
    }

    /**
     * Unlike the delete methods, this takes no secId and passes the server message on to the view.
     */
    public void removeQuestion(List<String> questionList) {
        mModel.removeQuestion(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.removeQuestion(stringResponseResult.message);
            }
        });
    }

    public void copyHomework(List<String> questionList) {
        mModel.copyHomework(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.copyHomework(stringResponseResult.getMessage());
            }
        });
    }

    /**
     * Shares the copyHomework view callback with copyHomework, so the view sees both kinds of copy
     * in the same way.
     */
    public void copyEvaluate(List<String> questionList) {
        mModel.copyEvaluate(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.copyHomework(stringResponseResult.getMessage());
            }
        });
    }
}
