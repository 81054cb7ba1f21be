/*
 * Pages through the shared-homework list of one class. getShareHomeworkList resets pageIndex to 1
 * and requests that page, while loadMoreShareHomeworkList requests whatever page pageIndex holds.
 * Both advance pageIndex only when the returned list is non-empty. Results reach the view's
 * getShareHomeworkList with 1 for the first page and 3 for later ones, so a load-more depends on
 * the first-page call having run for the same classId.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ShareHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.ShareHomework;
import com.cj.bm.librarymanager.mvp.presenter.contract.ShareHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareHomeworkPresenter extends BasePresenter<ShareHomeworkContract.View, ShareHomeworkContract.Model> {

    /**
     * Example: after a first page of 10 items pageIndex is 2; an empty later page leaves it
     * unchanged, so the next load-more asks for that page again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public ShareHomeworkPresenter(ShareHomeworkModel model) {
        super(model);
    }

    public void getShareHomeworkList(String classId) {
        pageIndex = 1;
        // The class id goes first, then index and size, each sent as a decimal string.
        mModel.getShareHomeworkList(classId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new CommonObserver<ResponseResult<List<ShareHomework>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ShareHomework>> listResponseResult) {
                        // The response code is not checked; any non-empty list counts as a page
                        // consumed.
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getShareHomeworkList(1, listResponseResult.getResult());
                    }
                });
    }

    public void loadMoreShareHomeworkList(String classId) {
        // No reset here: this reads pageIndex as the last successful fetch left it.
        mModel.getShareHomeworkList(classId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new CommonObserver<ResponseResult<List<ShareHomework>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ShareHomework>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0)
                            pageIndex++;
                        mView.getShareHomeworkList(3, listResponseResult.getResult());
                    }
                });
    }
}
