/*
 * Supplies an AssginHomeworkActivity with its AssginHomeworkPresenter: the provider is stored
 * once, and every injectMembers call rejects a null instance with NullPointerException, then
 * passes the instance and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssginHomeworkActivity_MembersInjector implements MembersInjector<AssginHomeworkActivity> {
  private final Provider<AssginHomeworkPresenter> mPresenterProvider;

  public AssginHomeworkActivity_MembersInjector(Provider<AssginHomeworkPresenter> mPresenterProvider) {
    // This null check is an assert, so it takes effect only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssginHomeworkActivity> create(
      Provider<AssginHomeworkPresenter> mPresenterProvider) {
    return new AssginHomeworkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssginHomeworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
