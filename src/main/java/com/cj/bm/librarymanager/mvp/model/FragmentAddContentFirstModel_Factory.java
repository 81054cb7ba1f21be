/*
 * Supplies FragmentAddContentFirstModel to Dagger. Each get() takes an IRepositoryManager from its
 * provider, constructs the model with it, then runs the members injector over the new instance
 * before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentAddContentFirstModel_Factory implements Factory<FragmentAddContentFirstModel> {
  /**
   * Fills any injected fields or methods after construction.
   */
  private final MembersInjector<FragmentAddContentFirstModel> fragmentAddContentFirstModelMembersInjector;
  /**
   * Queried on every get(), so each model receives whatever the provider returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentAddContentFirstModel_Factory(
      MembersInjector<FragmentAddContentFirstModel> fragmentAddContentFirstModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions only run when enabled, so without them a null argument is stored as is.
    assert fragmentAddContentFirstModelMembersInjector != null;
    this.fragmentAddContentFirstModelMembersInjector = fragmentAddContentFirstModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentAddContentFirstModel get() {
    // Construction comes first and member injection second; injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        fragmentAddContentFirstModelMembersInjector,
        new FragmentAddContentFirstModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static Factory<FragmentAddContentFirstModel> create(
      MembersInjector<FragmentAddContentFirstModel> fragmentAddContentFirstModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentAddContentFirstModel_Factory(
        fragmentAddContentFirstModelMembersInjector, repositoryManagerProvider);
  }
}
