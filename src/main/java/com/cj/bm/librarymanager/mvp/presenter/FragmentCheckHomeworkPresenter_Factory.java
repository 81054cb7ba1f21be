/*
 * Dagger factory for FragmentCheckHomeworkPresenter. It combines constructor injection and member
 * injection in one step: the model provider supplies the constructor argument, and the stored
 * members injector is then applied to the fresh presenter before it is returned. Nothing is cached
 * here, so every get() yields a new presenter object.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentCheckHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentCheckHomeworkPresenter_Factory
    implements Factory<FragmentCheckHomeworkPresenter> {
  private final MembersInjector<FragmentCheckHomeworkPresenter>
      fragmentCheckHomeworkPresenterMembersInjector;

  private final Provider<FragmentCheckHomeworkModel> modelProvider;

  public FragmentCheckHomeworkPresenter_Factory(
      MembersInjector<FragmentCheckHomeworkPresenter> fragmentCheckHomeworkPresenterMembersInjector,
      Provider<FragmentCheckHomeworkModel> modelProvider) {
    // The null checks are plain Java asserts and do nothing unless assertions are enabled at
    // runtime.
    assert fragmentCheckHomeworkPresenterMembersInjector != null;
    this.fragmentCheckHomeworkPresenterMembersInjector =
        fragmentCheckHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentCheckHomeworkPresenter get() {
    // modelProvider.get() runs before the presenter exists, so the model is ready when member
    // injection starts.
    return MembersInjectors.injectMembers(
        fragmentCheckHomeworkPresenterMembersInjector,
        new FragmentCheckHomeworkPresenter(modelProvider.get()));
  }

  public static Factory<FragmentCheckHomeworkPresenter> create(
      MembersInjector<FragmentCheckHomeworkPresenter> fragmentCheckHomeworkPresenterMembersInjector,
      Provider<FragmentCheckHomeworkModel> modelProvider) {
    return new FragmentCheckHomeworkPresenter_Factory(
        fragmentCheckHomeworkPresenterMembersInjector, modelProvider);
  }
}
