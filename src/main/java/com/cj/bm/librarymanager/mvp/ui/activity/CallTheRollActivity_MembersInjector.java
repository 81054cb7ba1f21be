/*
 * Injects the presenter into a CallTheRollActivity for Dagger. The constructor or create stores
 * the presenter provider, and injectMembers rejects a null activity before handing it, with that
 * provider, to the base activity injector's injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.CallTheRollPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallTheRollActivity_MembersInjector
    implements MembersInjector<CallTheRollActivity> {
  private final Provider<CallTheRollPresenter> mPresenterProvider;

  public CallTheRollActivity_MembersInjector(Provider<CallTheRollPresenter> mPresenterProvider) {
    // Java assertions are off unless enabled, so this check may not run and a null provider would
    // then be stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CallTheRollActivity> create(
      Provider<CallTheRollPresenter> mPresenterProvider) {
    return new CallTheRollActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CallTheRollActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
