/*
 * Builds AssginHomeworkModel objects for Dagger. The repository manager from the provider goes
 * into the constructor, and the members injector then fills any injected fields of the new object.
 * The static create gives a Factory from the same two dependencies the constructor takes.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssginHomeworkModel_Factory implements Factory<AssginHomeworkModel> {
  private final MembersInjector<AssginHomeworkModel> assginHomeworkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AssginHomeworkModel_Factory(
      MembersInjector<AssginHomeworkModel> assginHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks run only with JVM assertions enabled.
    assert assginHomeworkModelMembersInjector != null;
    this.assginHomeworkModelMembersInjector = assginHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AssginHomeworkModel get() {
    // The provider is read on every call, so each model gets whatever repository manager the
    // provider returns at that moment. No instance is reused.
    return MembersInjectors.injectMembers(
        assginHomeworkModelMembersInjector,
        new AssginHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Only delegates to the constructor.
   */
  public static Factory<AssginHomeworkModel> create(
      MembersInjector<AssginHomeworkModel> assginHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AssginHomeworkModel_Factory(assginHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
