/*
 * Supplies FragmentSchoolPresenter objects. create() and the constructor only store the members
 * injector and the model provider, and all work happens in get(). get() requests a model, builds
 * the presenter with it, then runs member injection on the finished object.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentSchoolModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentSchoolPresenter_Factory implements Factory<FragmentSchoolPresenter> {
  private final MembersInjector<FragmentSchoolPresenter> fragmentSchoolPresenterMembersInjector;

  private final Provider<FragmentSchoolModel> modelProvider;

  public FragmentSchoolPresenter_Factory(
      MembersInjector<FragmentSchoolPresenter> fragmentSchoolPresenterMembersInjector,
      Provider<FragmentSchoolModel> modelProvider) {
    // Asserts are checked only when assertions are enabled. Otherwise a null provider fails later,
    // when get() calls it.
    assert fragmentSchoolPresenterMembersInjector != null;
    this.fragmentSchoolPresenterMembersInjector = fragmentSchoolPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentSchoolPresenter get() {
    // Constructor first, members second. Nothing is kept between calls, so two calls give two
    // separate presenters, each with its own model request.
    return MembersInjectors.injectMembers(
        fragmentSchoolPresenterMembersInjector, new FragmentSchoolPresenter(modelProvider.get()));
  }

  public static Factory<FragmentSchoolPresenter> create(
      MembersInjector<FragmentSchoolPresenter> fragmentSchoolPresenterMembersInjector,
      Provider<FragmentSchoolModel> modelProvider) {
    return new FragmentSchoolPresenter_Factory(
        fragmentSchoolPresenterMembersInjector, modelProvider);
  }
}
