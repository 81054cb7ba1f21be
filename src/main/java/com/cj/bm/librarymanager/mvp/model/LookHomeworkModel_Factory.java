/*
 * Dagger factory for LookHomeworkModel. On each get call it builds a new model from the provider's
 * repository manager and then applies the members injector to it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkModel_Factory implements Factory<LookHomeworkModel> {
  private final MembersInjector<LookHomeworkModel> lookHomeworkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LookHomeworkModel_Factory(
      MembersInjector<LookHomeworkModel> lookHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enforced only when JVM assertions are on; without them, a null injector or provider is
    // stored as is.
    assert lookHomeworkModelMembersInjector != null;
    this.lookHomeworkModelMembersInjector = lookHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LookHomeworkModel get() {
    return
        MembersInjectors.injectMembers(
            lookHomeworkModelMembersInjector, new LookHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Static form of the constructor that keeps no instance, so repeated get calls still return
   * distinct models.
   */
  public static Factory<LookHomeworkModel> create(
      MembersInjector<LookHomeworkModel> lookHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LookHomeworkModel_Factory(lookHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
