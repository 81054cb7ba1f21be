/*
 * Injects SubmitSuccessActivity's presenter. create wraps a Provider of SubmitSuccessPresenter.
 * injectMembers passes that provider, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.SubmitSuccessPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSuccessActivity_MembersInjector implements MembersInjector<SubmitSuccessActivity> {
  private final Provider<SubmitSuccessPresenter> mPresenterProvider;

  public SubmitSuccessActivity_MembersInjector(Provider<SubmitSuccessPresenter> mPresenterProvider) {
    // The assert only takes effect when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitSuccessActivity> create(
      Provider<SubmitSuccessPresenter> mPresenterProvider) {
    return new SubmitSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitSuccessActivity instance) {
    // A null instance is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
