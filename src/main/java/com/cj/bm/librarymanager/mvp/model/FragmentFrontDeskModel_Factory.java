/*
 * Hands out FragmentFrontDeskModel instances: the constructor keeps a members injector and an
 * IRepositoryManager provider. Each get() builds a new model from the provider's current value and
 * injects its members before returning it, and create() just calls the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentFrontDeskModel_Factory implements Factory<FragmentFrontDeskModel> {
  private final MembersInjector<FragmentFrontDeskModel> fragmentFrontDeskModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentFrontDeskModel_Factory(
      MembersInjector<FragmentFrontDeskModel> fragmentFrontDeskModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions guard against null collaborators only when the JVM runs with them enabled;
    // otherwise nulls are stored and only surface once get() runs.
    assert fragmentFrontDeskModelMembersInjector != null;
    this.fragmentFrontDeskModelMembersInjector = fragmentFrontDeskModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentFrontDeskModel get() {
    return MembersInjectors.injectMembers(
        fragmentFrontDeskModelMembersInjector,
        new FragmentFrontDeskModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentFrontDeskModel> create(
      MembersInjector<FragmentFrontDeskModel> fragmentFrontDeskModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentFrontDeskModel_Factory(
        fragmentFrontDeskModelMembersInjector, repositoryManagerProvider);
  }
}
