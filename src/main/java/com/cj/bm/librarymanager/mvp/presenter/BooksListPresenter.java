/*
 * Presenter for a paged list of library books filtered by category, name, library, author and free
 * input. refreshLibrary and loadMoreLibrary send the same filters with pageSize and pageIndex as
 * strings. refreshLibrary restarts at page 1, and each successful non-empty page moves pageIndex
 * on. The view's showContent receives 1 for a fresh list and 3 for an appended page.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BooksListModel;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.BooksListContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BooksListPresenter extends BasePresenter<BooksListContract.View, BooksListContract.Model>implements BooksListContract.Callback {
  /**
   * Page the next loadMoreLibrary will request. After a refresh that returns 10 books it is 2;
   * after an empty page it stays where it was, so that page is asked for again.
   */
  private int pageIndex = 1;
  private int pageSize = 10;

  @Inject
  public BooksListPresenter(BooksListModel model) {
    super(model);
  }

  public void refreshLibrary(String bookcategoryId,String bookName,String libraryId,String author,String input) {
    // Reset before the request, so a refresh always fetches page 1.
    pageIndex = 1;
    mModel.LibraryBooksList(bookcategoryId,String.valueOf(pageSize), String.valueOf(pageIndex),bookName,libraryId,author,input).subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView,this){
      @Override
      public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
        if (listResponseResult.code == 0) {
          if (listResponseResult.getResult().size() > 0) {
            pageIndex++;
          }
          mView.showContent(1, listResponseResult.getResult());
        }
      }
    });
  }

  public void loadMoreLibrary(String bookcategoryId,String bookName,String libraryId,String author,String input) {
    mModel.LibraryBooksList(bookcategoryId,String.valueOf(pageSize), String.valueOf(pageIndex),bookName,libraryId,author,input).subscribe(new CommonObserver<ResponseResult<List<HomeBooks>>>(mView,this){
      @Override
      public void onNext(ResponseResult<List<HomeBooks>> listResponseResult) {
        // A non-zero code changes neither pageIndex nor the view.
        if (listResponseResult.code == 0) {
          if (listResponseResult.getResult().size() > 0) {
            pageIndex++;
          }
          mView.showContent(3, listResponseResult.getResult());
        }
      }
    });
  }
}
