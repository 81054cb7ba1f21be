/*
 * Supplies QuestionBankModel instances to Dagger. get() pulls an IRepositoryManager from its
 * provider, constructs a new model with it, then runs the members injector on that object before
 * returning it, so every call yields a fresh instance.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionBankModel_Factory implements Factory<QuestionBankModel> {
  private final MembersInjector<QuestionBankModel> questionBankModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuestionBankModel_Factory(
      MembersInjector<QuestionBankModel> questionBankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider goes
    // unnoticed until get() calls it.
    assert questionBankModelMembersInjector != null;
    this.questionBankModelMembersInjector = questionBankModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuestionBankModel get() {
    return MembersInjectors.injectMembers(
        questionBankModelMembersInjector, new QuestionBankModel(repositoryManagerProvider.get()));
  }

  /**
   * create is a static shortcut to the constructor.
   */
  public static Factory<QuestionBankModel> create(
      MembersInjector<QuestionBankModel> questionBankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankModel_Factory(questionBankModelMembersInjector, repositoryManagerProvider);
  }
}
