/*
 * Presenter that pages through the book history for a phone number and status, and can log the
 * user out. mBorrowViewModel and mMainModel are filled by field injection after the constructor,
 * so refresh, loadMore and logout must not run before injection finishes. pageIndex is shared
 * between refresh and loadMore: refresh resets it to 1, and each non-empty page moves it on, so
 * loadMore asks for the page after the last one that held data.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.model.TakedBookModel;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.TakedBookContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TakedBookPresenter extends BasePresenter<TakedBookContract.View, TakedBookContract.Model> implements TakedBookContract.Callback {


    @Inject
    BorrowViewModel mBorrowViewModel;
    @Inject
    MainModel mMainModel;

    int pageSize = 10;
    /**
     * Next page number to request, counted from 1. Example: refresh gets 10 books and it becomes
     * 2; loadMore gets 4 and it becomes 3; a further loadMore gets 0 and it stays 3, so the next
     * call asks for page 3 again.
     */
    int pageIndex = 1;


    @Inject
    public TakedBookPresenter(TakedBookModel model) {
        super(model);
    }


    /**
     * Resets paging before the request, so the first page is asked for even if earlier loads moved
     * pageIndex on.
     */
    public void refresh(String phone, String status) {
        pageIndex = 1;
        mBorrowViewModel.bookhistorys(phone, status, String.valueOf(pageSize), String.valueOf(pageIndex))
                .subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Books>> listResponseResult) {
                        // Replies with a code other than 0 are dropped: the view is not updated
                        // and pageIndex does not move.
                        if (listResponseResult.code == 0) {
                            if (listResponseResult.getResult().size() > 0) {
                                pageIndex++;
                            }
                            // refresh passes 1 and loadMore passes 3 as the first argument; that
                            // value is the only difference between the two view calls.
                            mView.showContent(1, listResponseResult.getResult());
                        }
                    }
                });
    }

    /**
     * Leaves pageIndex as it is, so it should follow a refresh for paging to start at page 1.
     */
    public void loadMore(String phone, String status) {
        mBorrowViewModel.bookhistorys(phone, status, String.valueOf(pageSize), String.valueOf(pageIndex))
                .subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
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

    /**
     * Goes through the injected MainModel rather than the constructor's TakedBookModel, and hands
     * the whole reply, not just its message, to the view.
     */
    public void logout() {
        mMainModel.logout().subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult responseResult) {
                mView.logout(responseResult);
            }
        });
    }
}
