/*
 * Supplies FragmentTogetherPresenter objects. The factory holds a members injector and a model
 * provider, both fixed at construction. get() builds the presenter around a freshly provided model
 * and then injects its members. Each call returns a new presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentTogetherModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentTogetherPresenter_Factory implements Factory<FragmentTogetherPresenter> {
  private final MembersInjector<FragmentTogetherPresenter> fragmentTogetherPresenterMembersInjector;

  private final Provider<FragmentTogetherModel> modelProvider;

  public FragmentTogetherPresenter_Factory(
      MembersInjector<FragmentTogetherPresenter> fragmentTogetherPresenterMembersInjector,
      Provider<FragmentTogetherModel> modelProvider) {
    // These asserts run only with assertions enabled. Otherwise a null collaborator fails at the
    // first get().
    assert fragmentTogetherPresenterMembersInjector != null;
    this.fragmentTogetherPresenterMembersInjector = fragmentTogetherPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentTogetherPresenter get() {
    // The model is fetched before the presenter exists, and member injection happens only after
    // the constructor returns.
    return MembersInjectors.injectMembers(
        fragmentTogetherPresenterMembersInjector,
        new FragmentTogetherPresenter(modelProvider.get()));
  }

  public static Factory<FragmentTogetherPresenter> create(
      MembersInjector<FragmentTogetherPresenter> fragmentTogetherPresenterMembersInjector,
      Provider<FragmentTogetherModel> modelProvider) {
    return new FragmentTogetherPresenter_Factory(fragmentTogetherPresenterMembersInjector, modelProvider);
  }
}
