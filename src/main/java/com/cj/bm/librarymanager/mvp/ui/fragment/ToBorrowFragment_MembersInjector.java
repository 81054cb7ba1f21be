/*
 * Dagger members injector for ToBorrowFragment, with one Provider each for the presenter and the
 * host Activity. injectMembers sets the presenter through the base fragment's injector and then
 * sets mActivity. The static injectMActivity sets only the activity field.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.librarymanager.mvp.presenter.ToBorrowPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBorrowFragment_MembersInjector implements MembersInjector<ToBorrowFragment> {
  private final Provider<ToBorrowPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public ToBorrowFragment_MembersInjector(
      Provider<ToBorrowPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // These asserts check the providers only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ToBorrowFragment> create(
      Provider<ToBorrowPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new ToBorrowFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(ToBorrowFragment instance) {
    // A null instance fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The activity is fetched from its provider on each injection, after the presenter has been
    // set.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Lets a caller fill only mActivity, leaving the presenter as it is.
   */
  public static void injectMActivity(
      ToBorrowFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
