/*
 * Presenter for the borrow detail screen. Its only request is logout, sent through a MainModel
 * that is field-injected rather than the BorrowDetailModel given to the constructor. The whole
 * logout response is passed to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowDetailModel;
import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BorrowDetailPresenter extends BasePresenter<BorrowDetailContract.View, BorrowDetailContract.Model> implements BorrowDetailContract.Callback {
  /**
   * Set by member injection after construction, so logout must not run before injection.
   */
  @Inject
  MainModel mMainModel;

  @Inject
  public BorrowDetailPresenter(BorrowDetailModel model) {
    super(model);
  }

  public void logout() {
    mMainModel.logout().subscribe(new CommonObserver<ResponseResult>(mView,this){
      @Override
      public void onNext(ResponseResult responseResult) {
        // The view receives the raw response and decides from it what to do.
        mView.logout(responseResult);
      }
    });
  }
}
