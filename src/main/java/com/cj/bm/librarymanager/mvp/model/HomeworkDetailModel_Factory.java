package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for HomeworkDetailModel. get constructs the model with a provided repository
 * manager, then lets the members injector finish it before returning it. create is the static way
 * to build the factory.
 */
public final class HomeworkDetailModel_Factory implements Factory<HomeworkDetailModel> {
  private final MembersInjector<HomeworkDetailModel> homeworkDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeworkDetailModel_Factory(
      MembersInjector<HomeworkDetailModel> homeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts take effect only when the JVM has assertions enabled.
    assert homeworkDetailModelMembersInjector != null;
    this.homeworkDetailModelMembersInjector = homeworkDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeworkDetailModel get() {
    // A new HomeworkDetailModel is created on each call, and none is kept in this factory.
    return MembersInjectors.injectMembers(
        homeworkDetailModelMembersInjector, new HomeworkDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeworkDetailModel> create(
      MembersInjector<HomeworkDetailModel> homeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeworkDetailModel_Factory(
        homeworkDetailModelMembersInjector, repositoryManagerProvider);
  }

}
