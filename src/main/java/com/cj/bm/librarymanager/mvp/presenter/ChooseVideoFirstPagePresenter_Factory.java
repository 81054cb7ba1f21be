/*
 * A Dagger Factory for ChooseVideoFirstPagePresenter. It holds a members injector and a Provider
 * of ChooseVideoFirstPageModel; get() builds a presenter from a provided model and injects its
 * members, and create is a static way to build the factory itself.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseVideoFirstPageModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseVideoFirstPagePresenter_Factory implements Factory<ChooseVideoFirstPagePresenter> {
  private final MembersInjector<ChooseVideoFirstPagePresenter> chooseVideoFirstPagePresenterMembersInjector;

  private final Provider<ChooseVideoFirstPageModel> modelProvider;

  public ChooseVideoFirstPagePresenter_Factory(
      MembersInjector<ChooseVideoFirstPagePresenter> chooseVideoFirstPagePresenterMembersInjector,
      Provider<ChooseVideoFirstPageModel> modelProvider) {
    // Each dependency is checked with assert, which has no effect unless assertions are enabled,
    // so a null can pass through here unchecked.
    assert chooseVideoFirstPagePresenterMembersInjector != null;
    this.chooseVideoFirstPagePresenterMembersInjector = chooseVideoFirstPagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseVideoFirstPagePresenter get() {
    // The presenter is built first and handed to MembersInjectors.injectMembers, which returns the
    // instance that get() gives back.
    return MembersInjectors.injectMembers(
        chooseVideoFirstPagePresenterMembersInjector,
        new ChooseVideoFirstPagePresenter(modelProvider.get()));
  }

  public static Factory<ChooseVideoFirstPagePresenter> create(
      MembersInjector<ChooseVideoFirstPagePresenter> chooseVideoFirstPagePresenterMembersInjector,
      Provider<ChooseVideoFirstPageModel> modelProvider) {
    return new ChooseVideoFirstPagePresenter_Factory(
        chooseVideoFirstPagePresenterMembersInjector, modelProvider);
  }
}
