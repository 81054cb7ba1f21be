/*
 * Supplies FragmentCheckInModel to Dagger. get() obtains a repository manager from the provider,
 * constructs the model with it, then lets the members injector finish the instance before
 * returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentCheckInModel_Factory implements Factory<FragmentCheckInModel> {
  /**
   * Completes each new instance after construction.
   */
  private final MembersInjector<FragmentCheckInModel> fragmentCheckInModelMembersInjector;
  /**
   * Consulted on every get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentCheckInModel_Factory(
      MembersInjector<FragmentCheckInModel> fragmentCheckInModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Active only with assertions enabled, so nulls are otherwise stored as passed.
    assert fragmentCheckInModelMembersInjector != null;
    this.fragmentCheckInModelMembersInjector = fragmentCheckInModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentCheckInModel get() {
    // The model is constructed first, then injected; the same instance comes back.
    return MembersInjectors.injectMembers(
        fragmentCheckInModelMembersInjector,
        new FragmentCheckInModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<FragmentCheckInModel> create(
      MembersInjector<FragmentCheckInModel> fragmentCheckInModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentCheckInModel_Factory(
        fragmentCheckInModelMembersInjector, repositoryManagerProvider);
  }
}
