/*
 * Builds ToBorrowPresenter instances for injection. get() constructs the presenter with a model
 * from modelProvider, then runs the members injector so mBorrowViewModel is set before the object
 * is returned.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ToBorrowModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToBorrowPresenter_Factory implements Factory<ToBorrowPresenter> {
  private final MembersInjector<ToBorrowPresenter> toBorrowPresenterMembersInjector;

  /**
   * Supplies only the constructor's model; mBorrowViewModel comes from the members injector.
   */
  private final Provider<ToBorrowModel> modelProvider;

  public ToBorrowPresenter_Factory(
      MembersInjector<ToBorrowPresenter> toBorrowPresenterMembersInjector,
      Provider<ToBorrowModel> modelProvider) {
    assert toBorrowPresenterMembersInjector != null;
    this.toBorrowPresenterMembersInjector = toBorrowPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Construct first, then inject; skipping injectMembers would leave mBorrowViewModel null and
   * every request of the presenter would fail.
   */
  @Override
  public ToBorrowPresenter get() {
    return MembersInjectors.injectMembers(
        toBorrowPresenterMembersInjector, new ToBorrowPresenter(modelProvider.get()));
  }

  public static Factory<ToBorrowPresenter> create(
      MembersInjector<ToBorrowPresenter> toBorrowPresenterMembersInjector,
      Provider<ToBorrowModel> modelProvider) {
    return new ToBorrowPresenter_Factory(toBorrowPresenterMembersInjector, modelProvider);
  }
}
