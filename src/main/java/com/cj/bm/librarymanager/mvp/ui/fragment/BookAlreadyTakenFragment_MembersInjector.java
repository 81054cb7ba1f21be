/*
 * Injects BookAlreadyTakenFragment for Dagger from two providers: the presenter goes through the
 * base fragment's injector, and the host Activity is set straight into the fragment's mActivity
 * field.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.librarymanager.mvp.presenter.BookAlreadyTakenPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookAlreadyTakenFragment_MembersInjector
    implements MembersInjector<BookAlreadyTakenFragment> {
  private final Provider<BookAlreadyTakenPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public BookAlreadyTakenFragment_MembersInjector(
      Provider<BookAlreadyTakenPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // Both asserts run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<BookAlreadyTakenFragment> create(
      Provider<BookAlreadyTakenPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new BookAlreadyTakenFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(BookAlreadyTakenFragment instance) {
    if (instance == null) {
      // A null target fails at once with a NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mActivity, taking a new value from the provider on each call.
   */
  public static void injectMActivity(
      BookAlreadyTakenFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
