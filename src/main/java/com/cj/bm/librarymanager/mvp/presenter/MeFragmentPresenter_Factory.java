/*
 * Builds MeFragmentPresenter for Dagger. It first uses constructor injection with a
 * MeFragmentModel from modelProvider, then applies member injection to the new instance through
 * meFragmentPresenterMembersInjector.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MeFragmentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeFragmentPresenter_Factory implements Factory<MeFragmentPresenter> {
  private final MembersInjector<MeFragmentPresenter> meFragmentPresenterMembersInjector;

  private final Provider<MeFragmentModel> modelProvider;

  public MeFragmentPresenter_Factory(
      MembersInjector<MeFragmentPresenter> meFragmentPresenterMembersInjector,
      Provider<MeFragmentModel> modelProvider) {
    // These are assert statements, so nulls are rejected here only when the JVM runs with
    // assertions enabled.
    assert meFragmentPresenterMembersInjector != null;
    this.meFragmentPresenterMembersInjector = meFragmentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeFragmentPresenter get() {
    // Each call yields a distinct presenter, built with whatever model the provider returns at
    // that moment.
    return MembersInjectors.injectMembers(
        meFragmentPresenterMembersInjector, new MeFragmentPresenter(modelProvider.get()));
  }

  public static Factory<MeFragmentPresenter> create(
      MembersInjector<MeFragmentPresenter> meFragmentPresenterMembersInjector,
      Provider<MeFragmentModel> modelProvider) {
    return new MeFragmentPresenter_Factory(meFragmentPresenterMembersInjector, modelProvider);
  }
}
