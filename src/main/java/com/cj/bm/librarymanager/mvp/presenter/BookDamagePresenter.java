/*
 * Presenter for paying for a damaged book. createPrePay sends the amount, name, mobile number and
 * history record number to the model's createPrePay, then either tells the view to move on or
 * shows the message from the server.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BookDamageModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookDamageContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BookDamagePresenter extends BasePresenter<BookDamageContract.View, BookDamageContract.Model> {
  @Inject
  public BookDamagePresenter(BookDamageModel model) {
    super(model);
  }


  /**
   * The four arguments pass through as strings, unchanged and in the same order, after the fixed
   * first value.
   */
  public void createPrePay(String realPayAmount,String name,String mobileNo,String bookHisNo){
    // The first argument is always "1" here. Only code 0 opens the success screen; a refusal
    // shows the server's message.
    mModel.createPrePay("1",realPayAmount,name,mobileNo,bookHisNo).subscribe(new CommonObserver<ResponseResult<String>>(mView,this){
      @Override
      public void onNext(ResponseResult<String> stringResponseResult) {
        if (stringResponseResult.code == 0) mView.createPrePay();
        else mView.showMessage(stringResponseResult.message);
      }
    });
  }
}
