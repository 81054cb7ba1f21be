/*
 * Dagger members injector for LookHomeworkDetailActivity. create wraps a presenter Provider, and
 * injectMembers passes the provider to BaseActivity_MembersInjector.injectMPresenter, which sets
 * the presenter field declared in the base activity.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookHomeworkDetailActivity_MembersInjector implements MembersInjector<LookHomeworkDetailActivity> {
  private final Provider<LookHomeworkDetailPresenter> mPresenterProvider;

  public LookHomeworkDetailActivity_MembersInjector(
      Provider<LookHomeworkDetailPresenter> mPresenterProvider) {
    // The assert is checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookHomeworkDetailActivity> create(
      Provider<LookHomeworkDetailPresenter> mPresenterProvider) {
    return new LookHomeworkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookHomeworkDetailActivity instance) {
    // A null activity fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
