/*
 * Dagger Factory for QuestionBankPresenter. get() builds the presenter from a model taken from
 * modelProvider, then runs the members injector on it before returning it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.QuestionBankModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionBankPresenter_Factory implements Factory<QuestionBankPresenter> {
  private final MembersInjector<QuestionBankPresenter> questionBankPresenterMembersInjector;

  private final Provider<QuestionBankModel> modelProvider;

  public QuestionBankPresenter_Factory(
      MembersInjector<QuestionBankPresenter> questionBankPresenterMembersInjector,
      Provider<QuestionBankModel> modelProvider) {
    // These null checks apply only when assertions are enabled.
    assert questionBankPresenterMembersInjector != null;
    this.questionBankPresenterMembersInjector = questionBankPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionBankPresenter get() {
    // Each call builds a new presenter, and members are injected after the constructor has run.
    return MembersInjectors.injectMembers(
        questionBankPresenterMembersInjector, new QuestionBankPresenter(modelProvider.get()));
  }

  /**
   * Static wrapper around the constructor, typed as Factory.
   */
  public static Factory<QuestionBankPresenter> create(
      MembersInjector<QuestionBankPresenter> questionBankPresenterMembersInjector,
      Provider<QuestionBankModel> modelProvider) {
    return new QuestionBankPresenter_Factory(questionBankPresenterMembersInjector, modelProvider);
  }
}
