/*
 * Presenter for a book's detail screen. It loads a book's details for a given library, and it
 * posts a review or a voice entry for a book through the model. Each call subscribes a
 * CommonObserver built with the view and this presenter, and its onNext reports back to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BookDetailModel;
import com.cj.bm.librarymanager.mvp.model.bean.BookDetail;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BookDetailPresenter extends BasePresenter<BookDetailContract.View, BookDetailContract.Model>implements BookDetailContract.Callback {
  @Inject
  public BookDetailPresenter(BookDetailModel model) {
    super(model);
  }

  public void loadDetail(String bookId,String libraryId) {
    mModel.loadDetail(bookId,libraryId).subscribe(new CommonObserver<ResponseResult<BookDetail>>(mView,this){
      @Override
      public void onNext(ResponseResult<BookDetail> bookDetailResponseResult) {
        // Only code 0 reaches the view; any other code is dropped here without a message.
        if (bookDetailResponseResult.code == 0) {
          mView.showContent(bookDetailResponseResult.getResult());
        }
      }
    });
  }

  public void addReview(String bookId, String content) {
    mModel.addReview(bookId,content).subscribe(new CommonObserver<ResponseResult<String>>(mView,this){
      @Override
      public void onNext(ResponseResult<String> stringResponseResult) {
        // The view is told the review was added whatever code the response carries.
        mView.addReview();
      }
    });
  }

  public void addVoice(String bookId, String content) {
    mModel.addVoice(bookId,content).subscribe(new CommonObserver<ResponseResult<String>>(mView,this){
      @Override
      public void onNext(ResponseResult<String> stringResponseResult) {
        // As with addReview, the response is not inspected before the view is told.
        mView.addVoice();
      }
    });
  }
}
