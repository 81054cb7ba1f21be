/*
 * Pages through a remote list and hands each page to the view. getThirdPage restarts at page 1 and
 * reports with code 1, while loadMoreThirdPage asks for whatever page pageIndex holds and reports
 * with code 3. Both share pageIndex, which moves forward only when a response carries at least one
 * item. A load-more therefore continues from the last refresh, and it repeats the same page after
 * an empty one. Only onNext is overridden; the other stream events go to CommonObserver, which
 * receives the view and this presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoThirdPageModel;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoThirdPageContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseVideoThirdPagePresenter extends BasePresenter<ChooseVideoThirdPageContract.View, ChooseVideoThirdPageContract.Model> {

    /**
     * Next 1-based page to request. getThirdPage resets it, and each non-empty response advances
     * it by one.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request; it is fixed and sent as the text "10".
     */
    private int pageSize = 10;

    @Inject
    public ChooseVideoThirdPagePresenter(ChooseVideoThirdPageModel model) {
        super(model);
    }

    public void getThirdPage(String resourceName, String secContentId) {
        // Resetting before the request means a refresh always fetches page 1. For example, after
        // three non-empty pages pageIndex is 4, and this sets it back to 1.
        pageIndex = 1;

        mModel.getThirdPage(String.valueOf(pageIndex), String.valueOf(pageSize), resourceName, secContentId)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseVideoThirdPage>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseVideoThirdPage>> listResponseResult) {
                        // An empty page leaves pageIndex alone. For example, if page 2 comes back
                        // empty, the next load-more asks for page 2 again.
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        // Code 1 lets the view treat this list as a fresh first page rather than
                        // an appended one.
                        mView.getThirdPage(1, listResponseResult.getResult());
                    }
                });


    }

    public void loadMoreThirdPage(String resourceName, String secContentId) {

        // Requests the current pageIndex unchanged. After one non-empty refresh this is page 2.
        mModel.getThirdPage(String.valueOf(pageIndex), String.valueOf(pageSize), resourceName, secContentId)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseVideoThirdPage>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseVideoThirdPage>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) {
                            pageIndex++;
                        }
                        // Code 3 marks these rows as a continuation, so the view can tell them
                        // apart from the code-1 refresh.
                        mView.getThirdPage(3, listResponseResult.getResult());
                    }
                });
    }

}
