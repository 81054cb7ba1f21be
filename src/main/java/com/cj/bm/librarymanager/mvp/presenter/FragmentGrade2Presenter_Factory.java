/*
 * Builds FragmentGrade2Presenter instances for dependency injection: each get() takes a
 * FragmentGrade2Model from the model provider, passes it to the presenter constructor, then runs
 * the members injector on the new presenter before returning it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentGrade2Model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentGrade2Presenter_Factory implements Factory<FragmentGrade2Presenter> {
  private final MembersInjector<FragmentGrade2Presenter> fragmentGrade2PresenterMembersInjector;

  private final Provider<FragmentGrade2Model> modelProvider;

  public FragmentGrade2Presenter_Factory(
      MembersInjector<FragmentGrade2Presenter> fragmentGrade2PresenterMembersInjector,
      Provider<FragmentGrade2Model> modelProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as given.
    assert fragmentGrade2PresenterMembersInjector != null;
    this.fragmentGrade2PresenterMembersInjector = fragmentGrade2PresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentGrade2Presenter get() {
    // Constructor injection runs first and member injection second, so injected members are set
    // only after the constructor has run with the model.
    return MembersInjectors.injectMembers(
        fragmentGrade2PresenterMembersInjector, new FragmentGrade2Presenter(modelProvider.get()));
  }

  /**
   * Wraps the two dependencies in a new factory; each call returns a separate factory instance.
   */
  public static Factory<FragmentGrade2Presenter> create(
      MembersInjector<FragmentGrade2Presenter> fragmentGrade2PresenterMembersInjector,
      Provider<FragmentGrade2Model> modelProvider) {
    return new FragmentGrade2Presenter_Factory(fragmentGrade2PresenterMembersInjector, modelProvider);
  }
}
