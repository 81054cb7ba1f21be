/*
 * Builds TakedBookPresenter instances for injection. get() constructs the presenter with a model
 * from modelProvider, then runs the members injector, which is where the presenter's
 * field-injected models are set.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.TakedBookModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakedBookPresenter_Factory implements Factory<TakedBookPresenter> {
  private final MembersInjector<TakedBookPresenter> takedBookPresenterMembersInjector;

  /**
   * Supplies only the constructor argument; the other models arrive through the members injector.
   */
  private final Provider<TakedBookModel> modelProvider;

  public TakedBookPresenter_Factory(
      MembersInjector<TakedBookPresenter> takedBookPresenterMembersInjector,
      Provider<TakedBookModel> modelProvider) {
    assert takedBookPresenterMembersInjector != null;
    this.takedBookPresenterMembersInjector = takedBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Without the injectMembers step the returned presenter would have null mBorrowViewModel and
   * mMainModel, and its paging and logout calls would fail.
   */
  @Override
  public TakedBookPresenter get() {
    return MembersInjectors.injectMembers(
        takedBookPresenterMembersInjector, new TakedBookPresenter(modelProvider.get()));
  }

  public static Factory<TakedBookPresenter> create(
      MembersInjector<TakedBookPresenter> takedBookPresenterMembersInjector,
      Provider<TakedBookModel> modelProvider) {
    return new TakedBookPresenter_Factory(takedBookPresenterMembersInjector, modelProvider);
  }
}
