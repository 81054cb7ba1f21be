/*
 * Handles logout for a borrow screen. logout() calls the field-injected MainModel, not the
 * BorrowViewModel given to the constructor, and passes the whole ResponseResult to the view
 * whatever its code.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowViewContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BorrowViewPresenter
        extends BasePresenter<BorrowViewContract.View,BorrowViewContract.Model>
        implements BorrowViewContract.Callback{



    @Inject
    public BorrowViewPresenter(BorrowViewModel model) {
        super(model);
    }

    /**
     * The members injector sets this after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    MainModel mMainModel;

    public void logout(){
        mMainModel.logout().subscribe(new CommonObserver<ResponseResult>(mView,this) {
            @Override
            public void onNext(ResponseResult responseResult) {
                mView.logout(responseResult);
            }
        });
    }
}
