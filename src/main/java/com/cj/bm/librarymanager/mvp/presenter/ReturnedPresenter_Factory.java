/*
 * Dagger Factory for ReturnedPresenter. get() builds the presenter with a ReturnedModel from
 * modelProvider, then runs the members injector. The members injector fills in mBorrowViewModel
 * and mMainModel, which refresh, loadMore and logout depend on.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ReturnedModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReturnedPresenter_Factory implements Factory<ReturnedPresenter> {
  private final MembersInjector<ReturnedPresenter> returnedPresenterMembersInjector;

  private final Provider<ReturnedModel> modelProvider;

  public ReturnedPresenter_Factory(
      MembersInjector<ReturnedPresenter> returnedPresenterMembersInjector,
      Provider<ReturnedModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null argument fails later, in get().
    assert returnedPresenterMembersInjector != null;
    this.returnedPresenterMembersInjector = returnedPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReturnedPresenter get() {
    // The presenter's fields are still null until this member injection runs. Any object built
    // without it would hit a null field on its first refresh, loadMore or logout.
    return MembersInjectors.injectMembers(
        returnedPresenterMembersInjector, new ReturnedPresenter(modelProvider.get()));
  }

  /**
   * Static form of the constructor, returned as the Factory type.
   */
  public static Factory<ReturnedPresenter> create(
      MembersInjector<ReturnedPresenter> returnedPresenterMembersInjector,
      Provider<ReturnedModel> modelProvider) {
    return new ReturnedPresenter_Factory(returnedPresenterMembersInjector, modelProvider);
  }
}
