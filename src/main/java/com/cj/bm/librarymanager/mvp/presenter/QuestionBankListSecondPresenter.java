/*
 * Drives paged lists of second-level entries under a first-level id in two families, question bank
 * and evaluate bank, and adds, edits and deletes those entries. Each method calls one model method
 * and subscribes with a CommonObserver bound to mView and this presenter. onNext forwards the
 * result to the view. The four list methods share one pageIndex: the get* methods reset it to 1,
 * and the loadMore* methods request whatever page it points to. So a get* call for a list must
 * come before its loadMore* calls, and both families write into the same view callback.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.QuestionBankListSecondModel;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.QuestionBankListSecondContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankListSecondPresenter extends BasePresenter<QuestionBankListSecondContract.View, QuestionBankListSecondContract.Model> {

    /**
     * Next page to request, starting at 1. It moves forward only after a non-empty page arrives,
     * so after an empty page the next loadMore asks for the same page again. The question and
     * evaluate lists share this counter.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every list request. Like pageIndex, it is converted to a string for the
     * model.
     */
    private int pageSize = 10;

    @Inject
    public QuestionBankListSecondPresenter(QuestionBankListSecondModel model) {
        super(model);
    }

    public void getQuestionBankList(String firId) {
        pageIndex = 1;
        // Because pageIndex was just reset, this always asks for page 1 with size 10. If that page
        // comes back non-empty, pageIndex becomes 2, ready for the first loadMore.
        mModel.getQuestionBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId).subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                // The increment happens in the callback, not before the request, so the index
                // moves only once a page has actually arrived.
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                // The first argument tells the view which kind of load this was. The first-page
                // methods pass 1 and the loadMore methods pass 3.
                mView.getQuestionBankListSecond(1, listResponseResult.getResult());
            }
        });
    }

    public void loadMoreQuestionBankList(String firId) {
        // No reset here. For example, after a first page and one loadMore, both non-empty,
        // pageIndex is 3, so this call asks for page 3.
        mModel.getQuestionBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId).subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                mView.getQuestionBankListSecond(3, listResponseResult.getResult());
            }
        });
    }

    public void getEvaluateBankList(String firId) {
        pageIndex = 1;
        // Same paging as getQuestionBankList, but against the evaluate model method. Because
        // pageIndex is shared, switching between the two families goes through a get* method,
        // which resets the counter.
        mModel.getEvaluateBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId).subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                mView.getQuestionBankListSecond(1, listResponseResult.getResult());
            }
        });
    }

    public void loadMoreEvaluateBankList(String firId) {
        // Continues from the shared pageIndex, so it should follow getEvaluateBankList rather than
        // getQuestionBankList.
        mModel.getEvaluateBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId).subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex++;
                }
                mView.getQuestionBankListSecond(3, listResponseResult.getResult());
            }
        });
    }

    /**
     * All six add, edit and delete methods report through mView.addSuccess with the server
     * message, so the view cannot tell which operation finished. None of them changes pageIndex or
     * reloads the list.
     */
    public void addSec(String firs_id, String secName) {
        mModel.addSec(firs_id, secName).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.addSuccess(stringResponseResult.getMessage());
            }
        });
    }

    public void editSec(String secId, String secName) {
        mModel.editSec(secId, secName).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.addSuccess(stringResponseResult.getMessage());
            }
        });
    }

    /**
     * Evaluate-family version of addSec. It takes the same first-level id and name and uses the
     * same success callback.
     */
    public void addEvaluateSec(String firs_id, String secName) {
        mModel.addEvaluateSec(firs_id, secName).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.addSuccess(stringResponseResult.getMessage());
            }
        });
    }

    public void editEvaluateSec(String secId, String secName) {
        mModel.editEvaluateSec(secId, secName).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.addSuccess(stringResponseResult.getMessage());
            }
        });
    }

    /**
     * Deletes by second-level id alone; no first-level id is sent.
     */
    public void deleteSec(String secId) {
        mModel.deleteSec(secId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.addSuccess(stringResponseResult.getMessage());
            }
        });
    }

    public void deleteEvaluateSec(String secId) {
        mModel.deleteEvaluateSec(secId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.addSuccess(stringResponseResult.getMessage());
            }
        });
    }
}
