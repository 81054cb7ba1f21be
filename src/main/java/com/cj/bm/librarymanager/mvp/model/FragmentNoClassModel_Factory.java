/*
 * Produces FragmentNoClassModel instances from an IRepositoryManager provider and a members
 * injector, both captured once and held in final fields. Each get() builds a new model with the
 * provider's current repository manager and applies member injection before returning it; create()
 * simply constructs the factory.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentNoClassModel_Factory implements Factory<FragmentNoClassModel> {
  private final MembersInjector<FragmentNoClassModel> fragmentNoClassModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentNoClassModel_Factory(
      MembersInjector<FragmentNoClassModel> fragmentNoClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enabled assertions reject a null injector or provider up front; with assertions off, a null
    // is stored and only fails once get() is invoked.
    assert fragmentNoClassModelMembersInjector != null;
    this.fragmentNoClassModelMembersInjector = fragmentNoClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentNoClassModel get() {
    return MembersInjectors.injectMembers(
        fragmentNoClassModelMembersInjector,
        new FragmentNoClassModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentNoClassModel> create(
      MembersInjector<FragmentNoClassModel> fragmentNoClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentNoClassModel_Factory(
        fragmentNoClassModelMembersInjector, repositoryManagerProvider);
  }
}
