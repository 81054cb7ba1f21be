/*
 * Injects a CheckHomeworkActivity's presenter from a Dagger provider. create wraps the provider,
 * and injectMembers rejects a null activity with NullPointerException before passing the provider
 * to the base activity injector, which sets mPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.CheckHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckHomeworkActivity_MembersInjector
    implements MembersInjector<CheckHomeworkActivity> {
  private final Provider<CheckHomeworkPresenter> mPresenterProvider;

  public CheckHomeworkActivity_MembersInjector(
      Provider<CheckHomeworkPresenter> mPresenterProvider) {
    // The assert checks the provider only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckHomeworkActivity> create(
      Provider<CheckHomeworkPresenter> mPresenterProvider) {
    return new CheckHomeworkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckHomeworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
