/*
 * Pages through homework and evaluation entries for a phone number and class, both typed as
 * AddHomeworkContent, and shows them through the view's getHomeworkList. The get methods reset the
 * shared pageIndex to 1 and the load-more methods continue from it, raising it only after a
 * non-empty page. The view receives 1 for a fresh list and 3 for an appended page.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentAddContentSecondModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentAddContentSecondContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentAddContentSecondPresenter extends BasePresenter<FragmentAddContentSecondContract.View, FragmentAddContentSecondContract.Model> {
    /**
     * One counter serves both lists, so switching between homework and evaluation must go through
     * a get method; otherwise the load-more continues from the other list's page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public FragmentAddContentSecondPresenter(FragmentAddContentSecondModel model) {
        super(model);
    }

    public void getHomeworkList(String stuPhone, String classId) {
        pageIndex = 1;
        // Page index comes before page size in this model call, followed by phone and class id.
        mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), stuPhone, classId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        // Example: after getHomeworkList returns 10 items pageIndex is 2, so
                        // loadMoreHomeworkList fetches page 2; if that page is empty the index
                        // stays 2 and a later load-more asks for page 2 again.
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getHomeworkList(1, listResponseResult.result);
                    }
                });
    }

    public void loadMoreHomeworkList(String stuPhone, String classId) {
        mModel.getHomeworkList(String.valueOf(pageIndex), String.valueOf(pageSize), stuPhone, classId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getHomeworkList(3, listResponseResult.result);
                    }
                });
    }

    public void getEvaluateList(String stuPhone, String classId) {
        pageIndex = 1;
        // Evaluation entries use the same paging and the same view method as homework, so the view
        // cannot tell from the call which list it received.
        mModel.getEvaluateList(String.valueOf(pageIndex), String.valueOf(pageSize), stuPhone, classId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        mView.getHomeworkList(1, listResponseResult.result);
                    }
                });
    }

    public void loadMoreEvaluateList(String stuPhone, String classId) {
        mModel.getEvaluateList(String.valueOf(pageIndex), String.valueOf(pageSize), stuPhone, classId)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        // No response code is checked here, so a page is shown whatever code the
                        // server returned.
                        mView.getHomeworkList(3, listResponseResult.result);
                    }
                });
    }
}
