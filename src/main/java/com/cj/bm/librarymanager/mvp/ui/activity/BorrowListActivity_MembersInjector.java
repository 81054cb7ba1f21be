/*
 * Dagger members injector for BorrowListActivity. injectMembers passes its presenter Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BorrowListPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowListActivity_MembersInjector implements MembersInjector<BorrowListActivity> {
  private final Provider<BorrowListPresenter> mPresenterProvider;

  public BorrowListActivity_MembersInjector(Provider<BorrowListPresenter> mPresenterProvider) {
    // Runs only when Java assertions are enabled, so a null provider may be stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BorrowListActivity> create(
      Provider<BorrowListPresenter> mPresenterProvider) {
    return new BorrowListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BorrowListActivity instance) {
    // A null target is rejected with NullPointerException before the presenter is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
