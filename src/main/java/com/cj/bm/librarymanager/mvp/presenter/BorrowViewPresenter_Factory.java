/*
 * Supplies BorrowViewPresenter objects: get() builds one from a BorrowViewModel taken from its
 * provider, then runs the members injector so that field injection, mMainModel included, happens
 * on the new instance before it is returned.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowViewPresenter_Factory implements Factory<BorrowViewPresenter> {
  private final MembersInjector<BorrowViewPresenter> borrowViewPresenterMembersInjector;

  private final Provider<BorrowViewModel> modelProvider;

  public BorrowViewPresenter_Factory(
      MembersInjector<BorrowViewPresenter> borrowViewPresenterMembersInjector,
      Provider<BorrowViewModel> modelProvider) {
    assert borrowViewPresenterMembersInjector != null;
    this.borrowViewPresenterMembersInjector = borrowViewPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BorrowViewPresenter get() {
    // The injector has to run here, because without it the returned presenter would keep a null
    // mMainModel and logout would throw a NullPointerException.
    return MembersInjectors.injectMembers(
        borrowViewPresenterMembersInjector, new BorrowViewPresenter(modelProvider.get()));
  }

  public static Factory<BorrowViewPresenter> create(
      MembersInjector<BorrowViewPresenter> borrowViewPresenterMembersInjector,
      Provider<BorrowViewModel> modelProvider) {
    return new BorrowViewPresenter_Factory(borrowViewPresenterMembersInjector, modelProvider);
  }
}
