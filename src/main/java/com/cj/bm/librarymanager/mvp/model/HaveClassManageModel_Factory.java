package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for HaveClassManageModel. get constructs the model with a repository manager from
 * the provider, then runs the members injector on it and returns it. create is a static wrapper
 * over the constructor.
 */
public final class HaveClassManageModel_Factory implements Factory<HaveClassManageModel> {
  private final MembersInjector<HaveClassManageModel> haveClassManageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HaveClassManageModel_Factory(
      MembersInjector<HaveClassManageModel> haveClassManageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only with assertions enabled, so null arguments are not rejected
    // otherwise.
    assert haveClassManageModelMembersInjector != null;
    this.haveClassManageModelMembersInjector = haveClassManageModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HaveClassManageModel get() {
    // Every call builds another model; the factory itself caches nothing.
    return MembersInjectors.injectMembers(
        haveClassManageModelMembersInjector, new HaveClassManageModel(repositoryManagerProvider.get()));
  }

  public static Factory<HaveClassManageModel> create(
      MembersInjector<HaveClassManageModel> haveClassManageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HaveClassManageModel_Factory(
        haveClassManageModelMembersInjector, repositoryManagerProvider);
  }
}
