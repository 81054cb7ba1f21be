/*
 * Dagger members injector for RxClassManagerFragment. It keeps a provider of
 * FragmentClassmanagerPresenter, and injectMembers passes the fragment and that provider to
 * RxFragment_MembersInjector.injectMPresenter, which sets the presenter field the fragment
 * inherits from its base class.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentClassmanagerPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxClassManagerFragment_MembersInjector implements MembersInjector<RxClassManagerFragment> {
  private final Provider<FragmentClassmanagerPresenter> mPresenterProvider;

  public RxClassManagerFragment_MembersInjector(
      Provider<FragmentClassmanagerPresenter> mPresenterProvider) {  
    // This null check runs only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxClassManagerFragment> create(
      Provider<FragmentClassmanagerPresenter> mPresenterProvider) {  
      return new RxClassManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxClassManagerFragment instance) {  
    // A null fragment fails with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.<FragmentClassmanagerPresenter>injectMPresenter(
        instance, mPresenterProvider);
  }
}
