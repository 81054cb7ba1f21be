/*
 * Presenter that pages through the book history for a phone number and status and can return a
 * book. mBorrowViewModel is filled by field injection after the constructor and serves all three
 * requests, so none may run before injection. pageIndex is shared between refresh and loadMore:
 * refresh resets it to 1, and each non-empty page moves it on, so loadMore asks for the page after
 * the last one that held data.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.ToBorrowModel;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ToBorrowContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ToBorrowPresenter extends BasePresenter<ToBorrowContract.View, ToBorrowContract.Model> implements ToBorrowContract.Callback {


    @Inject
    BorrowViewModel mBorrowViewModel;


    int pageSize = 10;
    /**
     * Next page number to request, counted from 1. Example: refresh gets 10 books and it becomes
     * 2; loadMore gets 0 and it stays 2, so the next loadMore asks for page 2 again.
     */
    int pageIndex = 1;

    @Inject
    public ToBorrowPresenter(ToBorrowModel model) {
        super(model);
    }


    public void refresh(String phone, String status) {
        // Reset before the request so refresh always asks for the first page, whatever earlier
        // loads did.
        pageIndex = 1;
        mBorrowViewModel.bookhistorys(phone, status, String.valueOf(pageSize), String.valueOf(pageIndex))
                .subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Books>> listResponseResult) {
                        // A reply with a code other than 0 changes nothing: the view is not called
                        // and pageIndex stays put.
                        if (listResponseResult.code == 0) {
                            if (listResponseResult.getResult().size() > 0) {
                                pageIndex++;
                            }
                            // refresh passes 1 here and loadMore passes 3; that first argument is
                            // the only difference between their view calls.
                            mView.showContent(1, listResponseResult.getResult());
                        }
                    }
                });
    }

    /**
     * Does not touch pageIndex before the request, so it depends on an earlier refresh to have set
     * up paging.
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
     * seriesNo and mobileNo go to the model unchanged, and the whole reply is passed to the view
     * without checking its code.
     */
    public void restoreBook(String seriesNo, String mobileNo) {
        mBorrowViewModel.restoreBook(seriesNo, mobileNo)
                .subscribe(new CommonObserver<ResponseResult>(mView, this) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mView.restoreBook(responseResult);
                    }
                });
    }
}
