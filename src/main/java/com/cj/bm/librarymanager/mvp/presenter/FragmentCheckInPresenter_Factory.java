/*
 * Dagger factory for FragmentCheckInPresenter. get() builds the presenter from a model obtained
 * through the stored provider, then applies the stored members injector to it and returns that
 * same object. Because no instance is kept, each call produces a new presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentCheckInModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentCheckInPresenter_Factory implements Factory<FragmentCheckInPresenter> {
  private final MembersInjector<FragmentCheckInPresenter> fragmentCheckInPresenterMembersInjector;

  private final Provider<FragmentCheckInModel> modelProvider;

  public FragmentCheckInPresenter_Factory(
      MembersInjector<FragmentCheckInPresenter> fragmentCheckInPresenterMembersInjector,
      Provider<FragmentCheckInModel> modelProvider) {
    // Asserts are checked only with assertions enabled; without them null inputs pass through
    // silently.
    assert fragmentCheckInPresenterMembersInjector != null;
    this.fragmentCheckInPresenterMembersInjector = fragmentCheckInPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentCheckInPresenter get() {
    // The model is resolved first, then member injection runs on the constructed presenter.
    return MembersInjectors.injectMembers(
        fragmentCheckInPresenterMembersInjector, new FragmentCheckInPresenter(modelProvider.get()));
  }

  public static Factory<FragmentCheckInPresenter> create(
      MembersInjector<FragmentCheckInPresenter> fragmentCheckInPresenterMembersInjector,
      Provider<FragmentCheckInModel> modelProvider) {
    return new FragmentCheckInPresenter_Factory(
        fragmentCheckInPresenterMembersInjector, modelProvider);
  }
}
