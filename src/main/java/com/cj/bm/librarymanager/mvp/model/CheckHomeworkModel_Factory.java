/*
 * Creates CheckHomeworkModel objects on demand for injection by combining a provider of
 * IRepositoryManager with a members injector. get never caches: every call constructs a new model
 * from the provider's repository manager and runs member injection on it, so two calls return two
 * distinct models.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckHomeworkModel_Factory implements Factory<CheckHomeworkModel> {
  private final MembersInjector<CheckHomeworkModel> checkHomeworkModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CheckHomeworkModel_Factory(
      MembersInjector<CheckHomeworkModel> checkHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assert-based checks, active only with assertions enabled.
    assert checkHomeworkModelMembersInjector != null;
    this.checkHomeworkModelMembersInjector = checkHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CheckHomeworkModel get() {
    return MembersInjectors.injectMembers(
        checkHomeworkModelMembersInjector, new CheckHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation helper that simply calls the constructor.
   */
  public static Factory<CheckHomeworkModel> create(
      MembersInjector<CheckHomeworkModel> checkHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CheckHomeworkModel_Factory(checkHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
