/*
 * Dagger factory for EditQuestionModel: get pulls a repository manager from the provider,
 * constructs the model, and returns it after the members injector has run on it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditQuestionModel_Factory implements Factory<EditQuestionModel> {
  private final MembersInjector<EditQuestionModel> editQuestionModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditQuestionModel_Factory(
      MembersInjector<EditQuestionModel> editQuestionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Java asserts guard these two arguments only when assertions are enabled at runtime.
    assert editQuestionModelMembersInjector != null;
    this.editQuestionModelMembersInjector = editQuestionModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditQuestionModel get() {
    return MembersInjectors.injectMembers(
        editQuestionModelMembersInjector, new EditQuestionModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor; each factory it returns builds a new model on
   * every get.
   */
  public static Factory<EditQuestionModel> create(
      MembersInjector<EditQuestionModel> editQuestionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditQuestionModel_Factory(editQuestionModelMembersInjector, repositoryManagerProvider);
  }
}
