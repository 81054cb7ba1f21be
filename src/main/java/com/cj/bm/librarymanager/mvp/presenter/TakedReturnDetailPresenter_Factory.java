/*
 * Builds TakedReturnDetailPresenter instances for injection. get() constructs the presenter with a
 * model from modelProvider and then passes it to the members injector, which fills mMainModel. The
 * injector and provider are held for the factory's lifetime and reused by every get() call.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.TakedReturnDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakedReturnDetailPresenter_Factory
    implements Factory<TakedReturnDetailPresenter> {
  /**
   * Needed so that each presenter from get() has its mMainModel set; without it logout would hit a
   * null field.
   */
  private final MembersInjector<TakedReturnDetailPresenter> takedReturnDetailPresenterMembersInjector;

  private final Provider<TakedReturnDetailModel> modelProvider;

  public TakedReturnDetailPresenter_Factory(
      MembersInjector<TakedReturnDetailPresenter> takedReturnDetailPresenterMembersInjector,
      Provider<TakedReturnDetailModel> modelProvider) {
    assert takedReturnDetailPresenterMembersInjector != null;
    this.takedReturnDetailPresenterMembersInjector = takedReturnDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns a new presenter on every call, already constructed and injected.
   */
  @Override
  public TakedReturnDetailPresenter get() {
    return MembersInjectors.injectMembers(
        takedReturnDetailPresenterMembersInjector,
        new TakedReturnDetailPresenter(modelProvider.get()));
  }

  /**
   * Static shortcut to the constructor, returned as the Factory interface type.
   */
  public static Factory<TakedReturnDetailPresenter> create(
      MembersInjector<TakedReturnDetailPresenter> takedReturnDetailPresenterMembersInjector,
      Provider<TakedReturnDetailModel> modelProvider) {
    return new TakedReturnDetailPresenter_Factory(
        takedReturnDetailPresenterMembersInjector, modelProvider);
  }
}
