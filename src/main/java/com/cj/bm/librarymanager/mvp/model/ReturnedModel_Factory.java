/*
 * Builds ReturnedModel objects for Dagger: get() asks the provider for an IRepositoryManager,
 * passes it to the ReturnedModel constructor, and hands the new object to the members injector,
 * which returns it after injection.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReturnedModel_Factory implements Factory<ReturnedModel> {
  private final MembersInjector<ReturnedModel> returnedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReturnedModel_Factory(
      MembersInjector<ReturnedModel> returnedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks take effect only with assertions enabled; otherwise a null argument is kept
    // and fails later in get().
    assert returnedModelMembersInjector != null;
    this.returnedModelMembersInjector = returnedModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReturnedModel get() {
    return MembersInjectors.injectMembers(
        returnedModelMembersInjector, new ReturnedModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that just forwards both arguments to the constructor.
   */
  public static Factory<ReturnedModel> create(
      MembersInjector<ReturnedModel> returnedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReturnedModel_Factory(returnedModelMembersInjector, repositoryManagerProvider);
  }
}
