package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that produces FragmentQueationBankModel instances. get first constructs the model
 * with a repository manager taken from the provider. It then lets the members injector fill any
 * injectable members before handing the object back. create is a static shortcut to the
 * constructor.
 */
public final class FragmentQueationBankModel_Factory implements Factory<FragmentQueationBankModel> {
  private final MembersInjector<FragmentQueationBankModel> fragmentQueationBankModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentQueationBankModel_Factory(
      MembersInjector<FragmentQueationBankModel> fragmentQueationBankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are plain asserts, so they take effect only with assertions enabled at run
    // time.
    assert fragmentQueationBankModelMembersInjector != null;
    this.fragmentQueationBankModelMembersInjector = fragmentQueationBankModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentQueationBankModel get() {
    // No instance is cached here, so each get call yields a new model built with a newly provided
    // repository manager.
    return MembersInjectors.injectMembers(
        fragmentQueationBankModelMembersInjector,
        new FragmentQueationBankModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentQueationBankModel> create(
      MembersInjector<FragmentQueationBankModel> fragmentQueationBankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentQueationBankModel_Factory(
        fragmentQueationBankModelMembersInjector, repositoryManagerProvider);
  }
}
