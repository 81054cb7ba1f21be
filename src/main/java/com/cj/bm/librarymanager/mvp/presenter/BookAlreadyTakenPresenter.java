/*
 * Presenter for a fragment's paged list of book history records, with an action to return a book.
 * refresh and loadMore both call the injected BorrowViewModel's bookhistorys with pageSize and
 * pageIndex turned into strings, and they share pageIndex: refresh resets it to 1, and each
 * successful non-empty page advances it. The view gets showContent with 1 for a refresh and 3 for
 * an appended page. mBorrowViewModel is set by field injection after construction, so no method
 * here may run before that.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BookAlreadyTakenModel;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookAlreadyTakenContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BookAlreadyTakenPresenter extends BasePresenter<BookAlreadyTakenContract.View, BookAlreadyTakenContract.Model>implements BookAlreadyTakenContract.Callback {
  @Inject
  BorrowViewModel mBorrowViewModel;
  int pageSize = 10;
  /**
   * Next page to request. Example: refresh fetches page 1 and gets 10 books, so pageIndex becomes
   * 2 and loadMore asks for page 2. If that page is empty, pageIndex stays 2 and the next loadMore
   * repeats page 2.
   */
  int pageIndex = 1;

  @Inject
  public BookAlreadyTakenPresenter(BookAlreadyTakenModel model) {
    super(model);
  }

  public void refresh(String mobile,String status) {
    // The reset comes before the request, so a refresh always starts from page 1 even after
    // several loadMore calls.
    pageIndex = 1;
    mBorrowViewModel.bookhistorys(mobile,status,pageSize+"",pageIndex+"").subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView,this){
      @Override
      public void onNext(ResponseResult<List<Books>> listResponseResult) {
        // A non-zero code leaves both pageIndex and the view unchanged in onNext.
        if (listResponseResult.code == 0) {
          if (listResponseResult.getResult().size() > 0) {
            pageIndex++;
          }
          mView.showContent(1, listResponseResult.getResult());
        }
      }
    });
  }

  public void loadMore(String mobile,String status) {
    mBorrowViewModel.bookhistorys(mobile,status,pageSize+"",pageIndex+"").subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView,this){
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
   * The whole response is forwarded to the view, which must read the outcome itself.
   */
  public void restoreBook(String bookHisNo, String mobile) {
    mBorrowViewModel.restoreBook(bookHisNo,mobile).subscribe(new CommonObserver<ResponseResult>(mView,this){
      @Override
      public void onNext(ResponseResult responseResult) {
        mView.restoreBook(responseResult);
      }
    });
  }
}
