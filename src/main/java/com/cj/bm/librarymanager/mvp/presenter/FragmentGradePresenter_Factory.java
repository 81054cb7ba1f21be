/*
 * Supplies FragmentGradePresenter instances for dependency injection: get() builds a presenter
 * around a model taken from the provider, then applies member injection to it. The provider is
 * queried on every get() call, so whether models are shared depends on how that provider is bound.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentGradeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentGradePresenter_Factory implements Factory<FragmentGradePresenter> {
  private final MembersInjector<FragmentGradePresenter> fragmentGradePresenterMembersInjector;

  private final Provider<FragmentGradeModel> modelProvider;

  public FragmentGradePresenter_Factory(
      MembersInjector<FragmentGradePresenter> fragmentGradePresenterMembersInjector,
      Provider<FragmentGradeModel> modelProvider) {
    // The asserts only run with assertions enabled, so without them null dependencies are kept as
    // passed.
    assert fragmentGradePresenterMembersInjector != null;
    this.fragmentGradePresenterMembersInjector = fragmentGradePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentGradePresenter get() {
    // The model is fetched and the presenter constructed before member injection, so injected
    // members are set after the constructor has finished.
    return MembersInjectors.injectMembers(
        fragmentGradePresenterMembersInjector, new FragmentGradePresenter(modelProvider.get()));
  }

  /**
   * Static factory method used in place of the constructor; each call creates a separate factory.
   */
  public static Factory<FragmentGradePresenter> create(
      MembersInjector<FragmentGradePresenter> fragmentGradePresenterMembersInjector,
      Provider<FragmentGradeModel> modelProvider) {
    return new FragmentGradePresenter_Factory(fragmentGradePresenterMembersInjector, modelProvider);
  }
}
