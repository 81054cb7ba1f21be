/*
 * Drives a search screen's requests. Each public method calls one SearchModel query or change and
 * subscribes a CommonObserver built from the view and this presenter. It then hands the result
 * list, the server message or a bare signal to a matching SearchContract.View callback. Paged
 * lists come in pairs: a first-page method resets pageIndex to 1, and a load-more method reuses
 * it. The library, question bank, evaluate bank, homework and evaluate pairs all share the one
 * pageIndex field, so a load-more must follow the first-page call of the same list, or it asks for
 * a page counted for another list.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.SearchModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.presenter.contract.SearchContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to one activity; the presenter is passed as the second argument of every CommonObserver
 * it creates, alongside the view.
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.View, SearchContract.Model> implements SearchContract.Callback {

    /**
     * Next page to request for whichever paged list was started last. Each first-page method
     * resets it to 1, and it grows by one only after a page with at least one item arrives.
     */
    private int pageIndex = 1;
    /**
     * Items per page sent with every paged request; nothing here changes it, so each page asks for
     * "10".
     */
    private int pageSize = 10;

    /**
     * The concrete SearchModel goes to the base presenter, and the methods below reach it through
     * mModel.
     */
    @Inject
    public SearchPresenter(SearchModel model) {
        super(model);
    }

    /**
     * Sends type and key unchanged and forwards the result list to the view without looking at the
     * response code.
     */
    public void getQuestionTogether(String type, String key) {
        mModel.getQuestionTogether(type, key).subscribe(new CommonObserver<ResponseResult<List<Together>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Together>> listResponseResult) {
                mView.getQuestionTogether(listResponseResult.result);
            }
        });
    }

    /**
     * Same pattern as getQuestionTogether with a single key; the view gets the raw result list.
     */
    public void getQuestion(String key) {
        mModel.getQuestion(key).subscribe(new CommonObserver<ResponseResult<List<FrontDesk>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<FrontDesk>> listResponseResult) {
                mView.getQuestion(listResponseResult.result);
            }
        });
    }

    /**
     * Unpaged overload: the caller supplies currentPage and pageSize itself, so pageIndex is
     * neither read nor changed here.
     */
    public void getHomeworkList(String currentPage, String pageSize, String owner, String type,
                                String key, String status) {
        mModel.getHomeworkList(currentPage, pageSize, owner, type, key, status)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        mView.getHomeworkList(listResponseResult.result);
                    }
                });
    }

    /**
     * Restarts the library book list at page 1. Arguments reach the model as category, pageSize,
     * pageIndex, then the filters, so with the defaults it sends "10" and then "1".
     */
    public void refreshLibrary(String bookCategory, String bookName, String libraryId, String author, String isbn) {
        pageIndex = 1;
        mModel.LibraryBooksList(bookCategory, String.valueOf(pageSize), String.valueOf(pageIndex),
                bookName, libraryId, author, isbn).subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                // Only a zero code touches pageIndex or the view; any other code leaves both as
                // they were and shows nothing.
                if (listResponseResult.code == 0) {
                    // Example: a first page of 10 books moves pageIndex from 1 to 2, so the next
                    // loadMoreLibrary asks for page 2; an empty first page leaves it at 1.
                    if (listResponseResult.getResult().size() > 0)
                        pageIndex++;
                    // Refresh results reach showContent with 1, while loadMoreLibrary uses 3 for
                    // the same list.
                    mView.showContent(1, listResponseResult.getResult());
                }
            }
        });
    }

    /**
     * Requests whatever page pageIndex names, so it relies on an earlier refreshLibrary with the
     * same filters. An empty page does not advance the index, so calling again re-requests the
     * same page.
     */
    public void loadMoreLibrary(String bookCategory, String bookName, String libraryId, String author, String isbn) {
        mModel.LibraryBooksList(bookCategory, String.valueOf(pageSize), String.valueOf(pageIndex),
                bookName, libraryId, author, isbn).subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
                if (listResponseResult.code == 0) {
                    if (listResponseResult.getResult().size() > 0)
                        pageIndex++;
                    mView.showContent(3, listResponseResult.getResult());
                }
            }
        });
    }

    /**
     * The view's deleteQuestion takes no arguments, so the response body is dropped on success.
     */
    public void deleteQuestion(List<String> questionList) {
        mModel.deleteQuestion(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteQuestion();
            }
        });
    }

    /**
     * Unlike deleteQuestion, this passes the server's message on to the view.
     */
    public void removeQuestion(List<String> questionList) {
        mModel.removeQuestion(questionList).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.removeQuestion(stringResponseResult.message);
            }
        });
    }

    /**
     * Forwards the check-in list for the given school and parameter; there is no paging and no
     * code check.
     */
    public void getCheckList(String school, String checkParam) {
        mModel.getCheckList(school, checkParam).subscribe(new CommonObserver<ResponseResult<List<CheckIn>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<CheckIn>> listResponseResult) {
                mView.getCheckList(listResponseResult.getResult());
            }
        });
    }

    /**
     * askForLeave, noCome and late all report through showSuccess; its first argument tells the
     * view which one finished: 0 here, 1 for noCome, 2 for late.
     */
    public void askForLeave(String aug_id) {
        mModel.askForLeave(aug_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showSuccess(0, stringResponseResult.getMessage());
            }
        });
    }

    public void noCome(String aug_id) {
        mModel.noCome(aug_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showSuccess(1, stringResponseResult.getMessage());
            }
        });
    }

    public void late(String aug_id) {
        mModel.late(aug_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showSuccess(2, stringResponseResult.getMessage());
            }
        });
    }

    /**
     * First page of the second-level question bank list. Here the page index comes before the page
     * size, the reverse of the order LibraryBooksList receives.
     */
    public void getQuestionBankList(String firId, String secName) {
        pageIndex = 1;
        mModel.getQuestionBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId, secName)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        // No response-code check here, unlike the library pair; any non-empty
                        // result advances pageIndex.
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getQuestionBankListSecond(1, listResponseResult.getResult());
                    }
                });
    }

    /**
     * Continues from the current pageIndex; it should follow getQuestionBankList with the same
     * firId and secName.
     */
    public void loadMoreQuestionBankList(String firId, String secName) {
        mModel.getQuestionBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId, secName)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getQuestionBankListSecond(3, listResponseResult.getResult());
                    }
                });
    }

    /**
     * Same flow as getQuestionBankList against the evaluate bank, and it reports through the same
     * view callback with 1. The view cannot tell the two sources apart by the callback alone.
     */
    public void getEvaluateBankList(String firId, String secName) {
        pageIndex = 1;
        mModel.getEvaluateBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId, secName)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getQuestionBankListSecond(1, listResponseResult.getResult());
                    }
                });
    }

    /**
     * Load-more for the evaluate bank; it passes 3 to the same callback as
     * loadMoreQuestionBankList.
     */
    public void loadMoreEvaluateBankList(String firId, String secName) {
        mModel.getEvaluateBankListSecond(String.valueOf(pageIndex), String.valueOf(pageSize), firId, secName)
                .subscribe(new CommonObserver<ResponseResult<List<QuestionBankListSecond>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<QuestionBankListSecond>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getQuestionBankListSecond(3, listResponseResult.getResult());
                    }
                });
    }

    /**
     * addSec, editSec, their evaluate counterparts and both delete methods all report through
     * addSuccess with the server message, so the view handles every section change the same way.
     */
    public void addSec(String firsId, String secName) {
        mModel.addSec(firsId, secName).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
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

    public void addEvaluateSec(String firsId, String secName) {
        mModel.addEvaluateSec(firsId, secName).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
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

    /**
     * Paged overload of getHomeworkList. It takes only key and section id and fills page index and
     * size from the fields, with key placed after them.
     */
    public void getHomeworkList(String key, String secId) {
        pageIndex = 1;
        mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getHomeworkList(1, listResponseResult.result);
                    }
                });
    }

    /**
     * Uses the current pageIndex; it depends on the two-argument getHomeworkList having run last
     * for the same key and secId.
     */
    public void loadMoreHomeworkList(String key, String secId) {
        mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getHomeworkList(3, listResponseResult.result);
                    }
                });
    }

    /**
     * The evaluate list reports through the view's getHomeworkList, so homework and evaluate pages
     * land in the same view callback.
     */
    public void getEvaluateList(String key, String secId) {
        pageIndex = 1;
        mModel.getEvaluateList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getHomeworkList(1, listResponseResult.result);
                    }
                });
    }

    /**
     * Load-more counterpart of getEvaluateList; it sends 3 to the shared getHomeworkList callback.
     */
    public void loadMoreEvaluateList(String key, String secId) {
        mModel.getEvaluateList(String.valueOf(pageIndex), String.valueOf(pageSize), key, secId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getHomeworkList(3, listResponseResult.result);
                    }
                });
    }

    /**
     * Overload that also sends the section id; it signals success through the same argument-less
     * view callback as the one-argument deleteQuestion.
     */
    public void deleteQuestion(List<String> questionList, String secId) {
        mModel.deleteQuestion(questionList, secId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteQuestion();
            }
        });
    }

    /**
     * Evaluate deletions also end in the view's deleteQuestion, so the view sees no difference
     * from a question delete.
     */
    public void deleteEvaluate(List<String> questionList, String secId) {
        mModel.deleteEvaluate(questionList, secId).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.deleteQuestion();
            }
        });
    }
}
