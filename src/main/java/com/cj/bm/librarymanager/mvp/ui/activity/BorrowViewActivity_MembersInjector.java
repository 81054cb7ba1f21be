/*
 * Injects the presenter into a BorrowViewActivity for Dagger. The constructor or create stores the
 * presenter provider, and injectMembers rejects a null activity before handing it, with that
 * provider, to the base activity injector's injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BorrowViewPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowViewActivity_MembersInjector
    implements MembersInjector<BorrowViewActivity> {
  private final Provider<BorrowViewPresenter> mPresenterProvider;

  public BorrowViewActivity_MembersInjector(Provider<BorrowViewPresenter> mPresenterProvider) {
    // Java assertions are off unless enabled, so this check may not run and a null provider would
    // then be stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BorrowViewActivity> create(
      Provider<BorrowViewPresenter> mPresenterProvider) {
    return new BorrowViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BorrowViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
