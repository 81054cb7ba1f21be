/*
 * Sets the presenter on a ReturnedActivity from a provider. create wraps the provider, and
 * injectMembers rejects a null activity with NullPointerException before handing off to the
 * base-activity injector, which assigns mPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ReturnedPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnedActivity_MembersInjector implements MembersInjector<ReturnedActivity> {
  private final Provider<ReturnedPresenter> mPresenterProvider;

  public ReturnedActivity_MembersInjector(Provider<ReturnedPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnedActivity> create(
      Provider<ReturnedPresenter> mPresenterProvider) {
    return new ReturnedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
