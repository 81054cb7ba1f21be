/*
 * Builds CallTheRollPresenter objects: each get() takes a CallTheRollModel from its provider,
 * passes it to the constructor, and then applies the members injector to the new presenter before
 * returning it. The provider and injector are fixed when the factory is made, normally through
 * create.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.CallTheRollModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallTheRollPresenter_Factory implements Factory<CallTheRollPresenter> {
  private final MembersInjector<CallTheRollPresenter> callTheRollPresenterMembersInjector;

  private final Provider<CallTheRollModel> modelProvider;

  public CallTheRollPresenter_Factory(
      MembersInjector<CallTheRollPresenter> callTheRollPresenterMembersInjector,
      Provider<CallTheRollModel> modelProvider) {
    // The assert checks run only when assertions are enabled, so a null argument otherwise passes
    // through silently.
    assert callTheRollPresenterMembersInjector != null;
    this.callTheRollPresenterMembersInjector = callTheRollPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CallTheRollPresenter get() {
    return MembersInjectors.injectMembers(
        callTheRollPresenterMembersInjector, new CallTheRollPresenter(modelProvider.get()));
  }

  public static Factory<CallTheRollPresenter> create(
      MembersInjector<CallTheRollPresenter> callTheRollPresenterMembersInjector,
      Provider<CallTheRollModel> modelProvider) {
    return new CallTheRollPresenter_Factory(callTheRollPresenterMembersInjector, modelProvider);
  }
}
