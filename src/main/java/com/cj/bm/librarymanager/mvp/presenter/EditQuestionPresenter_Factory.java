/*
 * Builds EditQuestionPresenter instances for Dagger: the constructor takes the EditQuestionModel
 * from modelProvider, and the members injector then fills any field-injected members before the
 * presenter is handed out.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.EditQuestionModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditQuestionPresenter_Factory
    implements Factory<EditQuestionPresenter> {
  private final MembersInjector<EditQuestionPresenter> editQuestionPresenterMembersInjector;

  private final Provider<EditQuestionModel> modelProvider;

  public EditQuestionPresenter_Factory(
      MembersInjector<EditQuestionPresenter> editQuestionPresenterMembersInjector,
      Provider<EditQuestionModel> modelProvider) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null stored
    // here is first noticed when get calls it.
    assert editQuestionPresenterMembersInjector != null;
    this.editQuestionPresenterMembersInjector = editQuestionPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditQuestionPresenter get() {
    // Each call constructs a new presenter, fetching the model from the provider first; members
    // injection then runs on the finished object, and injectMembers returns that object.
    return MembersInjectors.injectMembers(
        editQuestionPresenterMembersInjector, new EditQuestionPresenter(modelProvider.get()));
  }

  public static Factory<EditQuestionPresenter> create(
      MembersInjector<EditQuestionPresenter> editQuestionPresenterMembersInjector,
      Provider<EditQuestionModel> modelProvider) {
    return new EditQuestionPresenter_Factory(editQuestionPresenterMembersInjector, modelProvider);
  }
}
