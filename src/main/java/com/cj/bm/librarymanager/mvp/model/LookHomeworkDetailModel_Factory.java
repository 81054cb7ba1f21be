/*
 * Dagger factory for LookHomeworkDetailModel. get asks the provider for a repository manager,
 * constructs a new model with it, and runs the members injector over that model before handing it
 * back.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkDetailModel_Factory implements Factory<LookHomeworkDetailModel> {
  private final MembersInjector<LookHomeworkDetailModel> lookHomeworkDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LookHomeworkDetailModel_Factory(
      MembersInjector<LookHomeworkDetailModel> lookHomeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts fire only with JVM assertions enabled; otherwise null arguments pass through
    // and are kept.
    assert lookHomeworkDetailModelMembersInjector != null;
    this.lookHomeworkDetailModelMembersInjector = lookHomeworkDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LookHomeworkDetailModel get() {
    return
        MembersInjectors.injectMembers(
            lookHomeworkDetailModelMembersInjector,
            new LookHomeworkDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Same as calling the constructor directly. No instance is cached here, so every get call still
   * produces a fresh model.
   */
  public static Factory<LookHomeworkDetailModel> create(
      MembersInjector<LookHomeworkDetailModel> lookHomeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LookHomeworkDetailModel_Factory(
        lookHomeworkDetailModelMembersInjector, repositoryManagerProvider);
  }
}
