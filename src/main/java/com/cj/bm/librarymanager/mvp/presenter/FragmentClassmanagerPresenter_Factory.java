/*
 * Dagger factory for FragmentClassmanagerPresenter. Its get() method fetches a model from the
 * provider, constructs the presenter with that model, and finally applies the stored members
 * injector to the instance it returns. The factory holds only its two inputs and no created
 * instance, so each call creates a new presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentClassmanagerModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentClassmanagerPresenter_Factory
    implements Factory<FragmentClassmanagerPresenter> {
  private final MembersInjector<FragmentClassmanagerPresenter>
      fragmentClassmanagerPresenterMembersInjector;

  private final Provider<FragmentClassmanagerModel> modelProvider;

  public FragmentClassmanagerPresenter_Factory(
      MembersInjector<FragmentClassmanagerPresenter> fragmentClassmanagerPresenterMembersInjector,
      Provider<FragmentClassmanagerModel> modelProvider) {
    // The null checks rely on Java asserts, which are inactive unless the JVM enables them.
    assert fragmentClassmanagerPresenterMembersInjector != null;
    this.fragmentClassmanagerPresenterMembersInjector = fragmentClassmanagerPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentClassmanagerPresenter get() {
    // The model is fetched before construction, and member injection then runs on the finished
    // presenter.
    return MembersInjectors.injectMembers(
        fragmentClassmanagerPresenterMembersInjector,
        new FragmentClassmanagerPresenter(modelProvider.get()));
  }

  public static Factory<FragmentClassmanagerPresenter> create(
      MembersInjector<FragmentClassmanagerPresenter> fragmentClassmanagerPresenterMembersInjector,
      Provider<FragmentClassmanagerModel> modelProvider) {
    return new FragmentClassmanagerPresenter_Factory(
        fragmentClassmanagerPresenterMembersInjector, modelProvider);
  }
}
