/*
 * Builds BorrowListPresenter objects: get() takes a new BorrowListModel from its provider,
 * constructs the presenter with it, and then runs the members injector on the result. Both
 * collaborators are fixed at creation, usually through create, and each get() call produces and
 * injects a separate instance.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BorrowListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowListPresenter_Factory implements Factory<BorrowListPresenter> {
  private final MembersInjector<BorrowListPresenter> borrowListPresenterMembersInjector;

  private final Provider<BorrowListModel> modelProvider;

  public BorrowListPresenter_Factory(
      MembersInjector<BorrowListPresenter> borrowListPresenterMembersInjector,
      Provider<BorrowListModel> modelProvider) {
    // These are Java assert statements, so they test for null only when the JVM runs with
    // assertions enabled.
    assert borrowListPresenterMembersInjector != null;
    this.borrowListPresenterMembersInjector = borrowListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BorrowListPresenter get() {
    return MembersInjectors.injectMembers(
        borrowListPresenterMembersInjector, new BorrowListPresenter(modelProvider.get()));
  }

  public static Factory<BorrowListPresenter> create(
      MembersInjector<BorrowListPresenter> borrowListPresenterMembersInjector,
      Provider<BorrowListModel> modelProvider) {
    return new BorrowListPresenter_Factory(borrowListPresenterMembersInjector, modelProvider);
  }
}
