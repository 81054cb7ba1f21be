/*
 * Dagger factory for FragmentClassPresenter. Calling get() asks the model provider for a model,
 * constructs the presenter with it, and then runs the stored members injector over the result
 * before returning it. No instance is remembered, so every call gives a new presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentClassPresenter_Factory implements Factory<FragmentClassPresenter> {
  private final MembersInjector<FragmentClassPresenter> fragmentClassPresenterMembersInjector;

  private final Provider<FragmentClassModel> modelProvider;

  public FragmentClassPresenter_Factory(
      MembersInjector<FragmentClassPresenter> fragmentClassPresenterMembersInjector,
      Provider<FragmentClassModel> modelProvider) {
    // These asserts are skipped at runtime unless assertions are enabled, so they do not reliably
    // reject null.
    assert fragmentClassPresenterMembersInjector != null;
    this.fragmentClassPresenterMembersInjector = fragmentClassPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentClassPresenter get() {
    // Constructor injection precedes member injection, so the model is set first.
    return MembersInjectors.injectMembers(
        fragmentClassPresenterMembersInjector, new FragmentClassPresenter(modelProvider.get()));
  }

  public static Factory<FragmentClassPresenter> create(
      MembersInjector<FragmentClassPresenter> fragmentClassPresenterMembersInjector,
      Provider<FragmentClassModel> modelProvider) {
    return new FragmentClassPresenter_Factory(fragmentClassPresenterMembersInjector, modelProvider);
  }
}
