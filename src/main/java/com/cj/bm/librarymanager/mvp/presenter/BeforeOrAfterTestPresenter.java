/*
 * Presenter for a screen that lists the students of one class. It asks its model for the list by
 * class id and passes the result list from the server to the view's getStudentList. The model
 * arrives through the injected constructor, and mView and mModel come from BasePresenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BeforeOrAfterTestModel;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BeforeOrAfterTestContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BeforeOrAfterTestPresenter extends BasePresenter<BeforeOrAfterTestContract.View, BeforeOrAfterTestContract.Model> {
  @Inject
  public BeforeOrAfterTestPresenter(BeforeOrAfterTestModel model) {
    super(model);
  }

  public void getStudentList(String classId){
    mModel.getStudentList(classId).subscribe(new CommonObserver<ResponseResult<List<HaveClassManage>>>(mView,this){
      @Override
      public void onNext(ResponseResult<List<HaveClassManage>> listResponseResult) {
        // The result list is handed over without checking the response code.
        mView.getStudentList(listResponseResult.result);
      }
    });
  }
}
