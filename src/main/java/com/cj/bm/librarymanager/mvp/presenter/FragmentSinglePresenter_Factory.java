/*
 * Produces FragmentSinglePresenter objects from two stored collaborators. On each get(), a model
 * is taken from modelProvider and passed to the presenter's constructor. The members injector then
 * fills the new presenter's injected members, and the presenter is returned. No instance is
 * cached.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentSingleModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentSinglePresenter_Factory implements Factory<FragmentSinglePresenter> {
  private final MembersInjector<FragmentSinglePresenter> fragmentSinglePresenterMembersInjector;

  private final Provider<FragmentSingleModel> modelProvider;

  public FragmentSinglePresenter_Factory(
      MembersInjector<FragmentSinglePresenter> fragmentSinglePresenterMembersInjector,
      Provider<FragmentSingleModel> modelProvider) {
    // These null checks apply only when assertions are enabled. With assertions off, a missing
    // provider surfaces as an exception at the first get().
    assert fragmentSinglePresenterMembersInjector != null;
    this.fragmentSinglePresenterMembersInjector = fragmentSinglePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentSinglePresenter get() {
    return MembersInjectors.injectMembers(
        fragmentSinglePresenterMembersInjector, new FragmentSinglePresenter(modelProvider.get()));
  }

  public static Factory<FragmentSinglePresenter> create(
      MembersInjector<FragmentSinglePresenter> fragmentSinglePresenterMembersInjector,
      Provider<FragmentSingleModel> modelProvider) {
    return new FragmentSinglePresenter_Factory(fragmentSinglePresenterMembersInjector, modelProvider);
  }
}
