/*
 * Supplies MyQuestionBankPresenter objects to Dagger. It calls the presenter's constructor with a
 * model from modelProvider, then runs myQuestionBankPresenterMembersInjector on the new instance.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MyQuestionBankModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyQuestionBankPresenter_Factory implements Factory<MyQuestionBankPresenter> {
  private final MembersInjector<MyQuestionBankPresenter> myQuestionBankPresenterMembersInjector;

  private final Provider<MyQuestionBankModel> modelProvider;

  public MyQuestionBankPresenter_Factory(
      MembersInjector<MyQuestionBankPresenter> myQuestionBankPresenterMembersInjector,
      Provider<MyQuestionBankModel> modelProvider) {
    // These checks apply only with assertions enabled. Without them, a null modelProvider is kept,
    // and get() would throw NullPointerException when it calls it.
    assert myQuestionBankPresenterMembersInjector != null;
    this.myQuestionBankPresenterMembersInjector = myQuestionBankPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyQuestionBankPresenter get() {
    // Nothing is cached, so every presenter returned here starts its own pageIndex at 1.
    return MembersInjectors.injectMembers(
        myQuestionBankPresenterMembersInjector, new MyQuestionBankPresenter(modelProvider.get()));
  }

  public static Factory<MyQuestionBankPresenter> create(
      MembersInjector<MyQuestionBankPresenter> myQuestionBankPresenterMembersInjector,
      Provider<MyQuestionBankModel> modelProvider) {
    return new MyQuestionBankPresenter_Factory(myQuestionBankPresenterMembersInjector, modelProvider);
  }
}
