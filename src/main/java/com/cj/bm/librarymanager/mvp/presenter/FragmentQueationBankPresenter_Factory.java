/*
 * Supplies FragmentQueationBankPresenter objects for dependency injection by constructing each one
 * with a model taken from the provider and then running member injection on it. The provider is
 * read anew on every get(), so the shown code does not decide whether separate presenters share
 * one model.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentQueationBankModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentQueationBankPresenter_Factory implements Factory<FragmentQueationBankPresenter> {
  private final MembersInjector<FragmentQueationBankPresenter> fragmentQueationBankPresenterMembersInjector;

  private final Provider<FragmentQueationBankModel> modelProvider;

  public FragmentQueationBankPresenter_Factory(
      MembersInjector<FragmentQueationBankPresenter> fragmentQueationBankPresenterMembersInjector,
      Provider<FragmentQueationBankModel> modelProvider) {
    // Null dependencies are caught here only when assertions are enabled at runtime.
    assert fragmentQueationBankPresenterMembersInjector != null;
    this.fragmentQueationBankPresenterMembersInjector = fragmentQueationBankPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentQueationBankPresenter get() {
    // Member injection runs after construction, so members set by injection are not available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        fragmentQueationBankPresenterMembersInjector,
        new FragmentQueationBankPresenter(modelProvider.get()));
  }

  /**
   * Static constructor wrapper; each call builds a new factory around the given dependencies.
   */
  public static Factory<FragmentQueationBankPresenter> create(
      MembersInjector<FragmentQueationBankPresenter> fragmentQueationBankPresenterMembersInjector,
      Provider<FragmentQueationBankModel> modelProvider) {
    return new FragmentQueationBankPresenter_Factory(
        fragmentQueationBankPresenterMembersInjector, modelProvider);
  }
}
