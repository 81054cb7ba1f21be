/*
 * Dagger members injector for RxClassFragment. It keeps a provider of FragmentClassPresenter, and
 * injectMembers hands the fragment and that provider to
 * RxFragment_MembersInjector.injectMPresenter, which sets the presenter field inherited from the
 * base class.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxClassFragment_MembersInjector implements MembersInjector<RxClassFragment> {
  private final Provider<FragmentClassPresenter> mPresenterProvider;

  public RxClassFragment_MembersInjector(Provider<FragmentClassPresenter> mPresenterProvider) {  
    // This null check runs only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxClassFragment> create(
      Provider<FragmentClassPresenter> mPresenterProvider) {  
      return new RxClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxClassFragment instance) {  
    // A null fragment fails with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.<FragmentClassPresenter>injectMPresenter(
        instance, mPresenterProvider);
  }
}
