/*
 * Sets mBorrowViewModel on a ToBorrowPresenter after construction, either through injectMembers or
 * through the static one-field method.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBorrowPresenter_MembersInjector implements MembersInjector<ToBorrowPresenter> {
  private final Provider<BorrowViewModel> mBorrowViewModelProvider;

  public ToBorrowPresenter_MembersInjector(
      Provider<BorrowViewModel> mBorrowViewModelProvider) {
    assert mBorrowViewModelProvider != null;
    this.mBorrowViewModelProvider = mBorrowViewModelProvider;
  }

  public static MembersInjector<ToBorrowPresenter> create(
      Provider<BorrowViewModel> mBorrowViewModelProvider) {
    return new ToBorrowPresenter_MembersInjector(mBorrowViewModelProvider);
  }

  /**
   * Throws NullPointerException for a null target, otherwise stores a model from the provider.
   */
  @Override
  public void injectMembers(ToBorrowPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }

  /**
   * Same assignment as injectMembers but with no null check on instance.
   */
  public static void injectMBorrowViewModel(
      ToBorrowPresenter instance, Provider<BorrowViewModel> mBorrowViewModelProvider) {
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }
}
