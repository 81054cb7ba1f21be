/*
 * Dagger Factory for QuestionBankListSecondPresenter. get() builds the presenter with a model from
 * modelProvider, then runs the members injector on it before returning it. The constructor and
 * create() both just store the injector and the provider.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.QuestionBankListSecondModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionBankListSecondPresenter_Factory implements Factory<QuestionBankListSecondPresenter> {
  private final MembersInjector<QuestionBankListSecondPresenter>
      questionBankListSecondPresenterMembersInjector;

  private final Provider<QuestionBankListSecondModel> modelProvider;

  public QuestionBankListSecondPresenter_Factory(
      MembersInjector<QuestionBankListSecondPresenter>
          questionBankListSecondPresenterMembersInjector,
      Provider<QuestionBankListSecondModel> modelProvider) {
    // Checked only with assertions enabled. Without them, a null argument fails later, inside
    // get().
    assert questionBankListSecondPresenterMembersInjector != null;
    this.questionBankListSecondPresenterMembersInjector =
        questionBankListSecondPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionBankListSecondPresenter get() {
    // Order matters: constructor injection comes first, then member injection on the built object.
    // Each call returns a new presenter.
    return MembersInjectors.injectMembers(
        questionBankListSecondPresenterMembersInjector,
        new QuestionBankListSecondPresenter(modelProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and returns the Factory type.
   */
  public static Factory<QuestionBankListSecondPresenter> create(
      MembersInjector<QuestionBankListSecondPresenter>
          questionBankListSecondPresenterMembersInjector,
      Provider<QuestionBankListSecondModel> modelProvider) {
    return new QuestionBankListSecondPresenter_Factory(
        questionBankListSecondPresenterMembersInjector, modelProvider);
  }
}
