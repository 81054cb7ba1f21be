/*
 * Loads the top-level video catalogue, filtered by keyword and source, 10 entries per page, and
 * passes each page to the view. getFirstPage resets the pageIndex counter to 1 and requests the
 * first page, while loadMoreFirstPage requests the page the counter has reached. The counter only
 * moves forward inside onNext, when a non-empty page arrives, so getFirstPage must run before
 * loadMoreFirstPage.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoFirstPageModel;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoFitsrPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoFirstPageContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseVideoFirstPagePresenter extends BasePresenter<ChooseVideoFirstPageContract.View, ChooseVideoFirstPageContract.Model> {

    // 页数
    private int pageIndex = 1;
    // 每页显示数量
    private int pageSize = 10;

    @Inject
    public ChooseVideoFirstPagePresenter(ChooseVideoFirstPageModel model) {
        super(model);
    }

    /**
     * 获取全部目录
     * @param qurlKeyWord
     * @param qurlSource
     */
    public void getFirstPage(String qurlKeyWord, String qurlSource){
        pageIndex = 1;
        // Unlike the homework model, page number and size come first here, followed by keyword and
        // source.
        mModel.getFirstPage(String.valueOf(pageIndex), String.valueOf(pageSize), qurlKeyWord, qurlSource)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseVideoFitsrPage>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseVideoFitsrPage>> listResponseResult) {
                        // Example: if the first page returns 10 items, the counter becomes 2 and
                        // the next load-more asks for page 2; if that page is empty, the counter
                        // stays at 2 and the following load-more asks for page 2 again.
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        // Code 1 marks a refresh result; the load-more path sends 3 instead.
                        mView.getFirstPage(1, listResponseResult.getResult());
                    }
                });
    }

    /**
     * The counter does not record which keyword or source it was counted for, so these should
     * match the last getFirstPage call or the paging continues against a different filter.
     */
    public void loadMoreFirstPage(String qurlKeyword, String qurlSource){
        mModel.getFirstPage(String.valueOf(pageIndex), String.valueOf(pageSize), qurlKeyword, qurlSource)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseVideoFitsrPage>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseVideoFitsrPage>> listResponseResult) {
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        // Code 3 lets the view handle this page as more results rather than a
                        // fresh list.
                        mView.getFirstPage(3, listResponseResult.getResult());
                    }
                });
    }

}
