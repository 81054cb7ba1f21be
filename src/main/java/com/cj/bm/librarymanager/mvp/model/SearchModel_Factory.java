/*
 * Creates SearchModel instances on demand for Dagger. Each get() call fetches an
 * IRepositoryManager from the provider, constructs a new SearchModel with it, and runs the members
 * injector on the result before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // assert only checks when assertions are enabled, so the null guards are not guaranteed at
    // runtime.
    assert searchModelMembersInjector != null;
    this.searchModelMembersInjector = searchModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    return MembersInjectors.injectMembers(
        searchModelMembersInjector, new SearchModel(repositoryManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; no caching is added.
   */
  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(searchModelMembersInjector, repositoryManagerProvider);
  }
}
