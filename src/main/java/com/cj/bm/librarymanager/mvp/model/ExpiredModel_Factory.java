/*
 * Produces ExpiredModel instances for Dagger by constructing one from the provided repository
 * manager and running the members injector on it before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpiredModel_Factory implements Factory<ExpiredModel> {
  private final MembersInjector<ExpiredModel> expiredModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpiredModel_Factory(
      MembersInjector<ExpiredModel> expiredModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts are checked only with assertions enabled; otherwise null arguments are stored
    // unchanged.
    assert expiredModelMembersInjector != null;
    this.expiredModelMembersInjector = expiredModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpiredModel get() {
    // Every get call creates a new model; this factory applies no scoping of its own.
    return MembersInjectors.injectMembers(
        expiredModelMembersInjector, new ExpiredModel(repositoryManagerProvider.get()));
  }

  public static Factory<ExpiredModel> create(
      MembersInjector<ExpiredModel> expiredModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpiredModel_Factory(expiredModelMembersInjector, repositoryManagerProvider);
  }
}
