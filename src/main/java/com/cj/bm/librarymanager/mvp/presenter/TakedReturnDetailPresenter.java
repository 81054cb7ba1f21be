/*
 * Presenter whose only action is logging out: it calls the injected MainModel's logout and hands
 * the whole reply to the view through a CommonObserver built from the view and this presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.model.TakedReturnDetailModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.TakedReturnDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TakedReturnDetailPresenter extends BasePresenter<TakedReturnDetailContract.View, TakedReturnDetailContract.Model> implements TakedReturnDetailContract.Callback {

    /**
     * Set by field injection after the constructor, so logout must not be called before injection.
     */
    @Inject
    MainModel mMainModel;

    @Inject
    public TakedReturnDetailPresenter(TakedReturnDetailModel model) {
        super(model);
    }

    /**
     * The TakedReturnDetailModel passed to the constructor is not used here; logout relies only on
     * mMainModel.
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
