/*
 * Dagger members injector for BorrowDetailActivity. It holds a presenter Provider, and
 * injectMembers hands that Provider to BaseActivity_MembersInjector.injectMPresenter, which sets
 * the activity's presenter field.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BorrowDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowDetailActivity_MembersInjector implements MembersInjector<BorrowDetailActivity> {
  private final Provider<BorrowDetailPresenter> mPresenterProvider;

  public BorrowDetailActivity_MembersInjector(Provider<BorrowDetailPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BorrowDetailActivity> create(
      Provider<BorrowDetailPresenter> mPresenterProvider) {
    return new BorrowDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BorrowDetailActivity instance) {
    // A null target is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
