/*
 * Builds FragmentAddContentSecondPresenter instances for Dagger. get() takes a model from the
 * stored provider, passes it to the presenter's constructor, then runs the members injector on the
 * new object and returns it. The factory keeps no cache, so each get() call constructs a separate
 * presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentAddContentSecondModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentAddContentSecondPresenter_Factory implements Factory<FragmentAddContentSecondPresenter> {
  private final MembersInjector<FragmentAddContentSecondPresenter>
      fragmentAddContentSecondPresenterMembersInjector;

  private final Provider<FragmentAddContentSecondModel> modelProvider;

  public FragmentAddContentSecondPresenter_Factory(
      MembersInjector<FragmentAddContentSecondPresenter>
          fragmentAddContentSecondPresenterMembersInjector,
      Provider<FragmentAddContentSecondModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as-is and only shows up when get() dereferences it.
    assert fragmentAddContentSecondPresenterMembersInjector != null;
    this.fragmentAddContentSecondPresenterMembersInjector =
        fragmentAddContentSecondPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentAddContentSecondPresenter get() {
    // Constructor injection happens first, so any field injection sees a presenter that already
    // holds its model.
    return MembersInjectors.injectMembers(
        fragmentAddContentSecondPresenterMembersInjector,
        new FragmentAddContentSecondPresenter(modelProvider.get()));
  }

  public static Factory<FragmentAddContentSecondPresenter> create(
      MembersInjector<FragmentAddContentSecondPresenter>
          fragmentAddContentSecondPresenterMembersInjector,
      Provider<FragmentAddContentSecondModel> modelProvider) {
    return new FragmentAddContentSecondPresenter_Factory(
        fragmentAddContentSecondPresenterMembersInjector, modelProvider);
  }
}
