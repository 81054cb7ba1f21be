/*
 * Loads the second-level video catalogue for a where condition and a keyword, 10 entries per page,
 * and passes each page to the view. getSecondPage resets pageIndex to 1 and fetches the first
 * page, and loadMoreSecondPage fetches the page the counter has reached. The counter only advances
 * in onNext when a page arrives non-empty, so getSecondPage has to be called first, and two
 * load-more calls made before a response ask for the same page.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoSecondPageModel;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoSecondPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoSecondPageContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseVideoSecondPagePresenter extends BasePresenter<ChooseVideoSecondPageContract.View, ChooseVideoSecondPageContract.Model> {

    // 页数
    private int pageIndex = 1;
    // 每页显示数量
    private int pageSize = 10;

    @Inject
    public ChooseVideoSecondPagePresenter(ChooseVideoSecondPageModel model) {
        super(model);
    }

    /**
     * 获取二级目录
     * @param qurlWhere
     * @param qurlKeyword
     */
    public void getSecondPage(String qurlWhere, String qurlKeyword){
        pageIndex = 1;
        // Page number and size lead the argument list, followed by the where condition and the
        // keyword, all as strings.
        mModel.getSecondPage(String.valueOf(pageIndex), String.valueOf(pageSize), qurlWhere, qurlKeyword)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseVideoSecondPage>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseVideoSecondPage>> listResponseResult) {
                        // Example: if page 1 returns items, pageIndex becomes 2; if page 2 then
                        // comes back empty, it stays at 2, so scrolling again re-requests page 2
                        // instead of skipping ahead.
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        // Code 1 is the refresh code; loadMoreSecondPage sends 3 instead.
                        mView.getSecondPage(1, listResponseResult.getResult());
                    }
                });
    }

    /**
     * Reuses the counter as the last response left it and takes the filter from its arguments, so
     * these should match the getSecondPage call that started the paging.
     */
    public void loadMoreSecondPage(String qurlWhere, String qurlKeyword){
        mModel.getSecondPage(String.valueOf(pageIndex), String.valueOf(pageSize), qurlWhere, qurlKeyword)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseVideoSecondPage>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseVideoSecondPage>> listResponseResult) {
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        // Code 3 separates this appended page from a fresh first page.
                        mView.getSecondPage(3, listResponseResult.getResult());
                    }
                });
    }

}
