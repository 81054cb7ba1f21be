/*
 * Assigns ReturnedPresenter's two injected fields, BorrowViewModel and MainModel, from their
 * providers. injectMembers sets both in one call. The static inject* methods each set one field
 * from a provider passed in by the caller.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnedPresenter_MembersInjector implements MembersInjector<ReturnedPresenter> {
  /**
   * Providers are stored rather than values, so each injection asks for a value at that moment.
   */
  private final Provider<BorrowViewModel> mBorrowViewModelProvider;

  private final Provider<MainModel> mMainModelProvider;

  public ReturnedPresenter_MembersInjector(
      Provider<BorrowViewModel> mBorrowViewModelProvider,
      Provider<MainModel> mMainModelProvider) {
    assert mBorrowViewModelProvider != null;
    this.mBorrowViewModelProvider = mBorrowViewModelProvider;
    assert mMainModelProvider != null;
    this.mMainModelProvider = mMainModelProvider;
  }

  public static MembersInjector<ReturnedPresenter> create(
      Provider<BorrowViewModel> mBorrowViewModelProvider,
      Provider<MainModel> mMainModelProvider) {
    return new ReturnedPresenter_MembersInjector(mBorrowViewModelProvider, mMainModelProvider);
  }

  @Override
  public void injectMembers(ReturnedPresenter instance) {
    // This explicit check fails on a null instance even when assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether the presenter shares or gets its own model
    // objects depends on the providers supplied.
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
    instance.mMainModel = mMainModelProvider.get();
  }

  /**
   * The static helpers skip the null check. A null instance throws NullPointerException on the
   * field assignment.
   */
  public static void injectMBorrowViewModel(
      ReturnedPresenter instance, Provider<BorrowViewModel> mBorrowViewModelProvider) {
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }

  public static void injectMMainModel(
      ReturnedPresenter instance, Provider<MainModel> mMainModelProvider) {
    instance.mMainModel = mMainModelProvider.get();
  }
}
