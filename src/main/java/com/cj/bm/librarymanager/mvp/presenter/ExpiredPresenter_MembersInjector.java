/*
 * Sets the field-injected BorrowViewModel on an ExpiredPresenter, taking a fresh value from the
 * provider at each injection.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredPresenter_MembersInjector
    implements MembersInjector<ExpiredPresenter> {
  private final Provider<BorrowViewModel> mBorrowViewModelProvider;

  public ExpiredPresenter_MembersInjector(Provider<BorrowViewModel> mBorrowViewModelProvider) {
    assert mBorrowViewModelProvider != null;
    this.mBorrowViewModelProvider = mBorrowViewModelProvider;
  }

  public static MembersInjector<ExpiredPresenter> create(
      Provider<BorrowViewModel> mBorrowViewModelProvider) {
    return new ExpiredPresenter_MembersInjector(mBorrowViewModelProvider);
  }

  @Override
  public void injectMembers(ExpiredPresenter instance) {
    // A null instance is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }

  /**
   * Static form that injects just this one field from a given provider; it has no null check, so a
   * null instance fails on the field write.
   */
  public static void injectMBorrowViewModel(
      ExpiredPresenter instance, Provider<BorrowViewModel> mBorrowViewModelProvider) {
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }
}
