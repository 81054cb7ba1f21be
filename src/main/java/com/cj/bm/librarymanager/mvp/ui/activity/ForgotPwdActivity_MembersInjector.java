/*
 * Dagger injector that sets the presenter on a ForgotPwdActivity from a provider, handing the
 * field write to BaseActivity_MembersInjector.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ForgotPwdPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final Provider<ForgotPwdPresenter> mPresenterProvider;

  public ForgotPwdActivity_MembersInjector(Provider<ForgotPwdPresenter> mPresenterProvider) {
    // This is a Java assert, so the null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPwdActivity> create(
      Provider<ForgotPwdPresenter> mPresenterProvider) {
    return new ForgotPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
