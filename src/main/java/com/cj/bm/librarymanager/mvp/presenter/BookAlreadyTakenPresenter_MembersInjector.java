/*
 * Fills the field-injected mBorrowViewModel of a BookAlreadyTakenPresenter from a provider.
 * injectMembers does this on an instance the factory has already built. The static
 * injectMBorrowViewModel makes the same assignment with a provider passed in by the caller.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookAlreadyTakenPresenter_MembersInjector implements MembersInjector<BookAlreadyTakenPresenter> {
  private final Provider<BorrowViewModel> mBorrowViewModelProvider;

  public BookAlreadyTakenPresenter_MembersInjector(Provider<BorrowViewModel> mBorrowViewModelProvider) {
    assert mBorrowViewModelProvider != null;
    this.mBorrowViewModelProvider = mBorrowViewModelProvider;
  }

  public static MembersInjector<BookAlreadyTakenPresenter> create(Provider<BorrowViewModel> mBorrowViewModelProvider) {
    return new BookAlreadyTakenPresenter_MembersInjector(mBorrowViewModelProvider);
  }

  @Override
  public void injectMembers(BookAlreadyTakenPresenter instance) {
    // A null instance fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }

  /**
   * Unlike injectMembers, this method has no explicit null check, so a null instance fails on the
   * field write.
   */
  public static void injectMBorrowViewModel(BookAlreadyTakenPresenter instance, Provider<BorrowViewModel> mBorrowViewModelProvider) {
    instance.mBorrowViewModel = mBorrowViewModelProvider.get();
  }
}
