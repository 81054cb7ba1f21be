/*
 * Loads a paged borrowing-history list for a phone and status, and handles logout. The history
 * comes from the injected BorrowViewModel, not from the constructor's ReturnedModel, and logout
 * goes through MainModel. Both are field-injected, so they stay null until the members injector
 * has run on the instance. refresh resets pageIndex to 1, and loadMore requests the current page.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.model.ReturnedModel;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ReturnedContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReturnedPresenter extends BasePresenter<ReturnedContract.View, ReturnedContract.Model> implements ReturnedContract.Callback {

    @Inject
    BorrowViewModel mBorrowViewModel;
    @Inject
    MainModel mMainModel;

    /**
     * The bookhistorys calls pass pageSize before pageIndex.
     */
    int pageSize = 10;
    int pageIndex = 1;

    @Inject
    public ReturnedPresenter(ReturnedModel model) {
        super(model);
    }

    public void refresh(String phone, String status) {
        pageIndex = 1;
        // Since pageIndex was reset, this always requests page 1. A non-empty reply moves
        // pageIndex to 2.
        mBorrowViewModel.bookhistorys(phone, status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Books>> listResponseResult) {
                // Only responses with code 0 reach the view. Any other code is dropped here, the
                // view is not updated and pageIndex stays the same.
                if (listResponseResult.code == 0) {
                    if (listResponseResult.getResult().size() > 0) {
                        pageIndex++;
                    }
                    // refresh passes 1 to the view and loadMore passes 3.
                    mView.showContent(1, listResponseResult.getResult());
                }
            }
        });
    }

    public void loadMore(String phone, String status) {
        mBorrowViewModel.bookhistorys(phone, status, String.valueOf(pageSize), String.valueOf(pageIndex)).subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Books>> listResponseResult) {
                if (listResponseResult.code == 0) {
                    if (listResponseResult.getResult().size() > 0) {
                        pageIndex++;
                    }
                    mView.showContent(3, listResponseResult.getResult());
                }
            }
        });
    }

    public void logout() {
        // The raw ResponseResult is passed through unchanged, so the view receives the whole
        // response, including its code.
        mMainModel.logout().subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult responseResult) {
                mView.logout(responseResult);
            }
        });
    }
}
