/*
 * Creates FragmentHaveClassPresenter objects for dependency injection by taking a
 * FragmentHaveClassModel from the provider, constructing the presenter with it and then applying
 * member injection. The factory holds both dependencies from construction on and reads the
 * provider again on every get().
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentHaveClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentHaveClassPresenter_Factory implements Factory<FragmentHaveClassPresenter> {
  private final MembersInjector<FragmentHaveClassPresenter> fragmentHaveClassPresenterMembersInjector;

  private final Provider<FragmentHaveClassModel> modelProvider;

  public FragmentHaveClassPresenter_Factory(
      MembersInjector<FragmentHaveClassPresenter> fragmentHaveClassPresenterMembersInjector,
      Provider<FragmentHaveClassModel> modelProvider) {
    // Null checks here apply only when assertions are enabled; otherwise null values pass through
    // to the fields.
    assert fragmentHaveClassPresenterMembersInjector != null;
    this.fragmentHaveClassPresenterMembersInjector = fragmentHaveClassPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentHaveClassPresenter get() {
    // Member injection is applied after construction, so injected members are set only after the
    // constructor has stored the model.
    return MembersInjectors.injectMembers(
        fragmentHaveClassPresenterMembersInjector, new FragmentHaveClassPresenter(modelProvider.get()));
  }

  /**
   * Static way to build the factory from its two dependencies; every call returns a fresh factory.
   */
  public static Factory<FragmentHaveClassPresenter> create(
      MembersInjector<FragmentHaveClassPresenter> fragmentHaveClassPresenterMembersInjector,
      Provider<FragmentHaveClassModel> modelProvider) {
    return new FragmentHaveClassPresenter_Factory(fragmentHaveClassPresenterMembersInjector, modelProvider);
  }
}
