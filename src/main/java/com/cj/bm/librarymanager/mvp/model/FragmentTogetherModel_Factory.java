package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FragmentTogetherModel. get builds the model from a provided repository
 * manager, runs the members injector on it and returns it. create offers the constructor as a
 * static method.
 */
public final class FragmentTogetherModel_Factory implements Factory<FragmentTogetherModel> {
  private final MembersInjector<FragmentTogetherModel> fragmentTogetherModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentTogetherModel_Factory(
      MembersInjector<FragmentTogetherModel> fragmentTogetherModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts check the arguments only when assertions are enabled at run time.
    assert fragmentTogetherModelMembersInjector != null;
    this.fragmentTogetherModelMembersInjector = fragmentTogetherModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentTogetherModel get() {
    // The provider is queried again and a fresh model built on every call.
    return MembersInjectors.injectMembers(
        fragmentTogetherModelMembersInjector, new FragmentTogetherModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentTogetherModel> create(
      MembersInjector<FragmentTogetherModel> fragmentTogetherModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentTogetherModel_Factory(
        fragmentTogetherModelMembersInjector, repositoryManagerProvider);
  }

}
