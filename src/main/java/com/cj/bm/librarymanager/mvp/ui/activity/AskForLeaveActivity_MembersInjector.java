/*
 * Fills an AskForLeaveActivity's presenter from a Provider: the provider is stored once, and every
 * injectMembers call hands the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AskForLeavePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForLeaveActivity_MembersInjector implements MembersInjector<AskForLeaveActivity> {
  private final Provider<AskForLeavePresenter> mPresenterProvider;

  public AskForLeaveActivity_MembersInjector(Provider<AskForLeavePresenter> mPresenterProvider) {
    // This check is an assert, so it runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AskForLeaveActivity> create(
      Provider<AskForLeavePresenter> mPresenterProvider) {
    return new AskForLeaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AskForLeaveActivity instance) {
    // Rejects a null activity with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
