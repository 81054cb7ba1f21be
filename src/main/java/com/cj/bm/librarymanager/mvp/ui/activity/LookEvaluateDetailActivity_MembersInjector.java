/*
 * Sets the activity's presenter through Dagger: create wraps a presenter Provider, and
 * injectMembers passes the instance and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the field is filled through the base class. A
 * null instance is rejected with a NullPointerException.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.LookEvaluateDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookEvaluateDetailActivity_MembersInjector
    implements MembersInjector<LookEvaluateDetailActivity> {
  private final Provider<LookEvaluateDetailPresenter> mPresenterProvider;

  public LookEvaluateDetailActivity_MembersInjector(
      Provider<LookEvaluateDetailPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled in the running JVM.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookEvaluateDetailActivity> create(
      Provider<LookEvaluateDetailPresenter> mPresenterProvider) {
    return new LookEvaluateDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookEvaluateDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
