/*
 * Dagger members injector for RxBookFragment. It holds a provider of BookFragmentPresenter, and
 * injectMembers passes the fragment and that provider to
 * RxFragment_MembersInjector.injectMPresenter, which sets the presenter field inherited from the
 * base class.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.BookFragmentPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxBookFragment_MembersInjector implements MembersInjector<RxBookFragment> {
  private final Provider<BookFragmentPresenter> mPresenterProvider;

  public RxBookFragment_MembersInjector(Provider<BookFragmentPresenter> mPresenterProvider) {  
    // This null check runs only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxBookFragment> create(
      Provider<BookFragmentPresenter> mPresenterProvider) {  
      return new RxBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxBookFragment instance) {  
    // A null fragment fails with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.<BookFragmentPresenter>injectMPresenter(
        instance, mPresenterProvider);
  }
}
