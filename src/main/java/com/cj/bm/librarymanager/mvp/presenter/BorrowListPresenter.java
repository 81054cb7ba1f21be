/*
 * Presents borrow records and book returns. Each method asks the model for a request, subscribes
 * to it with a CommonObserver bound to the view and this presenter, and forwards the result to the
 * view in onNext. The two calls are independent, and the presenter keeps no state beyond the
 * inherited mModel and mView.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowListModel;
import com.cj.bm.librarymanager.mvp.model.bean.BorrowList;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowListContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BorrowListPresenter extends BasePresenter<BorrowListContract.View,BorrowListContract.Model>{

    @Inject
    public BorrowListPresenter(BorrowListModel model) {
        super(model);
    }

    /**
     * The result list goes to the view as it is, with no check of the response code, so an empty
     * or null result reaches getBorrowList unchanged.
     */
    public void getBorrowList(String mobileNo, String status) {
        mModel.getBorrowList(mobileNo,status)
              .subscribe(new CommonObserver<ResponseResult<List<BorrowList>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<BorrowList>> listResponseResult) {
                mView.getBorrowList(listResponseResult.result);
            }
        });
    }

    public void restoreBook(String mobile,String seriesNo){
        // The view hears of success only for code 0; a refusal shows the server's message.
        mModel.restoreBook(mobile,seriesNo).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // For example, code 0 calls restoreBook() with no payload, while code 1 or -1
                // shows message instead.
                if (stringResponseResult.code == 0) mView.restoreBook();
                else mView.showMessage(stringResponseResult.message);
            }
        });
    }
}
