/*
 * Supplies FragmentAddContentFirstPresenter instances, each built with a model from the provider
 * and then run through the members injector before it is returned.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentAddContentFirstModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentAddContentFirstPresenter_Factory
    implements Factory<FragmentAddContentFirstPresenter> {
  /**
   * Kept with the model provider for the life of the factory, and both are used on every get.
   */
  private final MembersInjector<FragmentAddContentFirstPresenter>
      fragmentAddContentFirstPresenterMembersInjector;

  private final Provider<FragmentAddContentFirstModel> modelProvider;

  public FragmentAddContentFirstPresenter_Factory(
      MembersInjector<FragmentAddContentFirstPresenter>
          fragmentAddContentFirstPresenterMembersInjector,
      Provider<FragmentAddContentFirstModel> modelProvider) {
    // The null checks run only when assertions are enabled; otherwise a null argument is first
    // noticed when get uses it.
    assert fragmentAddContentFirstPresenterMembersInjector != null;
    this.fragmentAddContentFirstPresenterMembersInjector =
        fragmentAddContentFirstPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentAddContentFirstPresenter get() {
    // Each call yields a new presenter whose pageIndex starts at 1, because the paging state lives
    // on the presenter instance.
    return MembersInjectors.injectMembers(
        fragmentAddContentFirstPresenterMembersInjector,
        new FragmentAddContentFirstPresenter(modelProvider.get()));
  }

  public static Factory<FragmentAddContentFirstPresenter> create(
      MembersInjector<FragmentAddContentFirstPresenter>
          fragmentAddContentFirstPresenterMembersInjector,
      Provider<FragmentAddContentFirstModel> modelProvider) {
    return new FragmentAddContentFirstPresenter_Factory(
        fragmentAddContentFirstPresenterMembersInjector, modelProvider);
  }
}
