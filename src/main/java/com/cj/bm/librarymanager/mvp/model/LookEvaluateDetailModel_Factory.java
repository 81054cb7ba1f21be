/*
 * Dagger factory for LookEvaluateDetailModel. Each get call builds a new model around the
 * repository manager the provider returns at that moment, and runs the members injector on it
 * before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookEvaluateDetailModel_Factory implements Factory<LookEvaluateDetailModel> {
  private final MembersInjector<LookEvaluateDetailModel> lookEvaluateDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LookEvaluateDetailModel_Factory(
      MembersInjector<LookEvaluateDetailModel> lookEvaluateDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when JVM assertions are enabled; with them off, null arguments are stored
    // unchecked.
    assert lookEvaluateDetailModelMembersInjector != null;
    this.lookEvaluateDetailModelMembersInjector = lookEvaluateDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LookEvaluateDetailModel get() {
    return
        MembersInjectors.injectMembers(
            lookEvaluateDetailModelMembersInjector,
            new LookEvaluateDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor. It adds no caching, so each get
   * still makes a new instance.
   */
  public static Factory<LookEvaluateDetailModel> create(
      MembersInjector<LookEvaluateDetailModel> lookEvaluateDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LookEvaluateDetailModel_Factory(
        lookEvaluateDetailModelMembersInjector, repositoryManagerProvider);
  }
}
