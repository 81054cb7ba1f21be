/*
 * Dagger factory for FragmentEvaluatePresenter. get() pulls a model from the provider, uses it to
 * construct the presenter, and applies the stored members injector before returning the instance.
 * Nothing is cached between calls, so each get() returns a new presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentEvaluateModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentEvaluatePresenter_Factory
    implements Factory<FragmentEvaluatePresenter> {
  private final MembersInjector<FragmentEvaluatePresenter> fragmentEvaluatePresenterMembersInjector;

  private final Provider<FragmentEvaluateModel> modelProvider;

  public FragmentEvaluatePresenter_Factory(
      MembersInjector<FragmentEvaluatePresenter> fragmentEvaluatePresenterMembersInjector,
      Provider<FragmentEvaluateModel> modelProvider) {
    // Plain Java asserts: they reject null only when assertions are enabled at runtime.
    assert fragmentEvaluatePresenterMembersInjector != null;
    this.fragmentEvaluatePresenterMembersInjector = fragmentEvaluatePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentEvaluatePresenter get() {
    // The constructor receives the model first, then member injection completes the presenter.
    return MembersInjectors.injectMembers(
        fragmentEvaluatePresenterMembersInjector,
        new FragmentEvaluatePresenter(modelProvider.get()));
  }

  public static Factory<FragmentEvaluatePresenter> create(
      MembersInjector<FragmentEvaluatePresenter> fragmentEvaluatePresenterMembersInjector,
      Provider<FragmentEvaluateModel> modelProvider) {
    return new FragmentEvaluatePresenter_Factory(
        fragmentEvaluatePresenterMembersInjector, modelProvider);
  }
}
