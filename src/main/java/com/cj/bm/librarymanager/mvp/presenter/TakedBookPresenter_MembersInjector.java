/*
 * Sets the two field-injected models of a TakedBookPresenter after it has been constructed.
 * injectMembers fills both fields from their providers in one call, and the static methods set one
 * field each on a given instance. Each assignment asks its provider again, so calling these twice
 * may replace a field with a different object.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakedBookPresenter_MembersInjector
    implements MembersInjector<TakedBookPresenter> {
  private final Provider<BorrowViewModel> mBorrowViewModelProvider;

  private final Provider<MainModel> mMainModelProvider;

  public TakedBookPresenter_MembersInjector(
      Provider<BorrowViewModel> mBorrowViewModelProvider, Provider<MainModel> mMainModelProvider) {
    assert mBorrowViewModelProvider != null;
    this.mBorrowViewModelProvider = mBorrowViewModelProvider;
    assert mMainModelProvider != null;
    this.mMainModelProvider = mMainModelProvider;
  }

  public static MembersInjector<TakedBookPresenter> create(
      Provider<BorrowViewModel> mBorrowViewModelProvider, Provider<MainModel> mMainModelProvider) {
    return new TakedBookPresenter_MembersInjector(mBorrowViewModelProvider, mMainModelProvider);
  }

  /**
   * Refuses a null target with a NullPointerException before touching any field.
   */
  @Override
  public void injectMembers(TakedBookPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set in this order and nothing is read from them here.
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
    instance.mMainModel = mMainModelProvider.get();
  }

  /**
   * Sets only mBorrowViewModel and leaves mMainModel as it was; unlike injectMembers it has no
   * null check on instance.
   */
  public static void injectMBorrowViewModel(
      TakedBookPresenter instance, Provider<BorrowViewModel> mBorrowViewModelProvider) {
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }

  /**
   * Sets only mMainModel, with no null check on instance.
   */
  public static void injectMMainModel(
      TakedBookPresenter instance, Provider<MainModel> mMainModelProvider) {
    instance.mMainModel = mMainModelProvider.get();
  }
}
