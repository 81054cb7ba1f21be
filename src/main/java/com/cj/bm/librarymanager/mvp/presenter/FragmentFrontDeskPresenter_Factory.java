/*
 * Dagger factory for FragmentFrontDeskPresenter. Each get() call resolves a model from the stored
 * provider, constructs the presenter around it, then applies the stored members injector and
 * returns that object. The factory keeps no created instance, so repeated calls yield separate
 * presenters.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentFrontDeskModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentFrontDeskPresenter_Factory
    implements Factory<FragmentFrontDeskPresenter> {
  private final MembersInjector<FragmentFrontDeskPresenter> fragmentFrontDeskPresenterMembersInjector;

  private final Provider<FragmentFrontDeskModel> modelProvider;

  public FragmentFrontDeskPresenter_Factory(
      MembersInjector<FragmentFrontDeskPresenter> fragmentFrontDeskPresenterMembersInjector,
      Provider<FragmentFrontDeskModel> modelProvider) {
    // The asserts only fire with assertions enabled; otherwise null arguments are kept and only
    // fail when get() uses them.
    assert fragmentFrontDeskPresenterMembersInjector != null;
    this.fragmentFrontDeskPresenterMembersInjector = fragmentFrontDeskPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentFrontDeskPresenter get() {
    // The model is obtained before construction, and member injection runs afterwards.
    return MembersInjectors.injectMembers(
        fragmentFrontDeskPresenterMembersInjector,
        new FragmentFrontDeskPresenter(modelProvider.get()));
  }

  public static Factory<FragmentFrontDeskPresenter> create(
      MembersInjector<FragmentFrontDeskPresenter> fragmentFrontDeskPresenterMembersInjector,
      Provider<FragmentFrontDeskModel> modelProvider) {
    return new FragmentFrontDeskPresenter_Factory(
        fragmentFrontDeskPresenterMembersInjector, modelProvider);
  }
}
