package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FragmentSchoolModel. get constructs the model with a repository manager from
 * the provider. It then passes the object through the members injector and returns it. create is a
 * static wrapper around the constructor.
 */
public final class FragmentSchoolModel_Factory implements Factory<FragmentSchoolModel> {
  private final MembersInjector<FragmentSchoolModel> fragmentSchoolModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentSchoolModel_Factory(
      MembersInjector<FragmentSchoolModel> fragmentSchoolModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts apply only when assertions are enabled. Otherwise the fields accept null
    // unchecked.
    assert fragmentSchoolModelMembersInjector != null;
    this.fragmentSchoolModelMembersInjector = fragmentSchoolModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentSchoolModel get() {
    // A new FragmentSchoolModel is built on every call, and the factory stores none of them.
    return MembersInjectors.injectMembers(
        fragmentSchoolModelMembersInjector, new FragmentSchoolModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentSchoolModel> create(
      MembersInjector<FragmentSchoolModel> fragmentSchoolModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentSchoolModel_Factory(
        fragmentSchoolModelMembersInjector, repositoryManagerProvider);
  }
}
