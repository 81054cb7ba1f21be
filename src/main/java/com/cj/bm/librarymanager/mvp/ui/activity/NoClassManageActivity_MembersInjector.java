/*
 * Fills a NoClassManageActivity's presenter from a Provider. create or the constructor stores the
 * provider. injectMembers rejects a null activity with NullPointerException, then passes the
 * instance and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.NoClassManagePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoClassManageActivity_MembersInjector implements MembersInjector<NoClassManageActivity> {
  private final Provider<NoClassManagePresenter> mPresenterProvider;

  public NoClassManageActivity_MembersInjector(Provider<NoClassManagePresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoClassManageActivity> create(
      Provider<NoClassManagePresenter> mPresenterProvider) {
    return new NoClassManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoClassManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
