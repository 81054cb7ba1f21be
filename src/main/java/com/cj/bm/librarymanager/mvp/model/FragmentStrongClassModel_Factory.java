package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FragmentStrongClassModel. It stores a members injector and an
 * IRepositoryManager provider. On each get it builds the model with the provided manager, then
 * applies member injection to that object before returning it. The static create method wraps the
 * constructor.
 */
public final class FragmentStrongClassModel_Factory implements Factory<FragmentStrongClassModel> {
  private final MembersInjector<FragmentStrongClassModel> fragmentStrongClassModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentStrongClassModel_Factory(
      MembersInjector<FragmentStrongClassModel> fragmentStrongClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are asserts, so they matter only when assertions are enabled.
    assert fragmentStrongClassModelMembersInjector != null;
    this.fragmentStrongClassModelMembersInjector = fragmentStrongClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentStrongClassModel get() {
    // The model is constructed before member injection. A new one is produced on each call, since
    // nothing is cached here.
    return MembersInjectors.injectMembers(
        fragmentStrongClassModelMembersInjector,
        new FragmentStrongClassModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentStrongClassModel> create(
      MembersInjector<FragmentStrongClassModel> fragmentStrongClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentStrongClassModel_Factory(
        fragmentStrongClassModelMembersInjector, repositoryManagerProvider);
  }

}
