/*
 * Builds FragmentQuestionBankSecondPresenter instances for the dependency graph. The constructor
 * and create() only store a members injector and a model provider. get() asks the provider for a
 * model, passes it to the presenter's constructor, then hands the new object to the injector and
 * returns it. Nothing is cached here, so every get() call yields a fresh presenter and makes a
 * fresh model request.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentQuestionBankSecondModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentQuestionBankSecondPresenter_Factory
    implements Factory<FragmentQuestionBankSecondPresenter> {
  private final MembersInjector<FragmentQuestionBankSecondPresenter>
      fragmentQuestionBankSecondPresenterMembersInjector;

  private final Provider<FragmentQuestionBankSecondModel> modelProvider;

  public FragmentQuestionBankSecondPresenter_Factory(
      MembersInjector<FragmentQuestionBankSecondPresenter>
          fragmentQuestionBankSecondPresenterMembersInjector,
      Provider<FragmentQuestionBankSecondModel> modelProvider) {
    // These asserts run only when assertions are enabled. Without them, a null modelProvider is
    // first noticed as a NullPointerException inside get().
    assert fragmentQuestionBankSecondPresenterMembersInjector != null;
    this.fragmentQuestionBankSecondPresenterMembersInjector =
        fragmentQuestionBankSecondPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentQuestionBankSecondPresenter get() {
    // The constructor runs before member injection, so any injected field is still unset while the
    // constructor body executes.
    return MembersInjectors.injectMembers(
        fragmentQuestionBankSecondPresenterMembersInjector,
        new FragmentQuestionBankSecondPresenter(modelProvider.get()));
  }

  public static Factory<FragmentQuestionBankSecondPresenter> create(
      MembersInjector<FragmentQuestionBankSecondPresenter>
          fragmentQuestionBankSecondPresenterMembersInjector,
      Provider<FragmentQuestionBankSecondModel> modelProvider) {
    return new FragmentQuestionBankSecondPresenter_Factory(
        fragmentQuestionBankSecondPresenterMembersInjector, modelProvider);
  }
}
