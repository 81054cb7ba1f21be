/*
 * Presenter for a book fragment. It only hands its injected model to BasePresenter and makes no
 * requests of its own.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BookFragmentModel;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookFragmentContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class BookFragmentPresenter extends BasePresenter<BookFragmentContract.View, BookFragmentContract.Model> {
  @Inject
  public BookFragmentPresenter(BookFragmentModel model) {
    super(model);
  }


}
