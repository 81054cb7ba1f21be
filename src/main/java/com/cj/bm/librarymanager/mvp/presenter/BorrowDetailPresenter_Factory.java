/*
 * Builds BorrowDetailPresenter objects: each get() takes a fresh BorrowDetailModel from its
 * provider, passes it to the constructor, and then hands the new presenter to the members injector
 * so that field injection runs after construction. The factory keeps no other state, and both
 * collaborators are fixed when it is made, usually through create.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowDetailPresenter_Factory implements Factory<BorrowDetailPresenter> {
  private final MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector;

  private final Provider<BorrowDetailModel> modelProvider;

  public BorrowDetailPresenter_Factory(
      MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector,
      Provider<BorrowDetailModel> modelProvider) {
    assert borrowDetailPresenterMembersInjector != null;
    this.borrowDetailPresenterMembersInjector = borrowDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BorrowDetailPresenter get() {
    // Construction has to come first, so injected fields are still unset while the constructor
    // runs; MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        borrowDetailPresenterMembersInjector, new BorrowDetailPresenter(modelProvider.get()));
  }

  public static Factory<BorrowDetailPresenter> create(
      MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector,
      Provider<BorrowDetailModel> modelProvider) {
    return new BorrowDetailPresenter_Factory(borrowDetailPresenterMembersInjector, modelProvider);
  }
}
