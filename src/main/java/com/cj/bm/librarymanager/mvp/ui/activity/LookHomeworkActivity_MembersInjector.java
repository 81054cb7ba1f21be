/*
 * Supplies LookHomeworkActivity with its presenter. It holds a presenter Provider and, in
 * injectMembers, passes the activity and that provider to the base activity's injector, which sets
 * the presenter field.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookHomeworkActivity_MembersInjector implements MembersInjector<LookHomeworkActivity> {
  private final Provider<LookHomeworkPresenter> mPresenterProvider;

  public LookHomeworkActivity_MembersInjector(Provider<LookHomeworkPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookHomeworkActivity> create(Provider<LookHomeworkPresenter> mPresenterProvider) {
    return new LookHomeworkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookHomeworkActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
