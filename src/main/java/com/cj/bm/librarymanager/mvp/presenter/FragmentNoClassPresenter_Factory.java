/*
 * Builds FragmentNoClassPresenter instances for dependency injection: each get() takes a
 * FragmentNoClassModel from the provider, constructs the presenter and runs member injection on
 * it. Both dependencies are fixed at construction and kept in final fields.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentNoClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentNoClassPresenter_Factory implements Factory<FragmentNoClassPresenter> {
  private final MembersInjector<FragmentNoClassPresenter> fragmentNoClassPresenterMembersInjector;

  private final Provider<FragmentNoClassModel> modelProvider;

  public FragmentNoClassPresenter_Factory(
      MembersInjector<FragmentNoClassPresenter> fragmentNoClassPresenterMembersInjector,
      Provider<FragmentNoClassModel> modelProvider) {
    // These checks are active only when assertions are enabled at runtime; otherwise nulls are
    // stored unchanged.
    assert fragmentNoClassPresenterMembersInjector != null;
    this.fragmentNoClassPresenterMembersInjector = fragmentNoClassPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentNoClassPresenter get() {
    // Constructor injection happens first and member injection afterwards, on the same object that
    // is returned.
    return MembersInjectors.injectMembers(
        fragmentNoClassPresenterMembersInjector, new FragmentNoClassPresenter(modelProvider.get()));
  }

  /**
   * Static creator that wraps the injector and provider in a new factory each time it is called.
   */
  public static Factory<FragmentNoClassPresenter> create(
      MembersInjector<FragmentNoClassPresenter> fragmentNoClassPresenterMembersInjector,
      Provider<FragmentNoClassModel> modelProvider) {
    return new FragmentNoClassPresenter_Factory(fragmentNoClassPresenterMembersInjector, modelProvider);
  }
}
