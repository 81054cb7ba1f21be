/*
 * Creates FragmentStrongClassPresenter objects for the dependency graph. The static create() wraps
 * the two collaborators in a new factory. Each get() pulls a fresh model from modelProvider,
 * constructs the presenter with it, and runs member injection on the result before returning it.
 * No presenter is reused across calls.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentStrongClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentStrongClassPresenter_Factory
    implements Factory<FragmentStrongClassPresenter> {
  private final MembersInjector<FragmentStrongClassPresenter> fragmentStrongClassPresenterMembersInjector;

  private final Provider<FragmentStrongClassModel> modelProvider;

  public FragmentStrongClassPresenter_Factory(
      MembersInjector<FragmentStrongClassPresenter> fragmentStrongClassPresenterMembersInjector,
      Provider<FragmentStrongClassModel> modelProvider) {
    // Checked only when assertions are enabled. If they are off, a null here first shows up as an
    // exception inside get().
    assert fragmentStrongClassPresenterMembersInjector != null;
    this.fragmentStrongClassPresenterMembersInjector = fragmentStrongClassPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentStrongClassPresenter get() {
    // Construction precedes member injection, so injected fields are not yet set while the
    // presenter's constructor runs.
    return MembersInjectors.injectMembers(
        fragmentStrongClassPresenterMembersInjector,
        new FragmentStrongClassPresenter(modelProvider.get()));
  }

  public static Factory<FragmentStrongClassPresenter> create(
      MembersInjector<FragmentStrongClassPresenter> fragmentStrongClassPresenterMembersInjector,
      Provider<FragmentStrongClassModel> modelProvider) {
    return new FragmentStrongClassPresenter_Factory(
        fragmentStrongClassPresenterMembersInjector, modelProvider);
  }
}
