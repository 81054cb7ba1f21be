/*
 * Dagger factory for MeFragmentModel. get makes a new model from the repository manager the
 * provider supplies and runs the members injector on it before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeFragmentModel_Factory implements Factory<MeFragmentModel> {
  private final MembersInjector<MeFragmentModel> meFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeFragmentModel_Factory(
      MembersInjector<MeFragmentModel> meFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Active only with JVM assertions enabled; otherwise null arguments are stored without a
    // check.
    assert meFragmentModelMembersInjector != null;
    this.meFragmentModelMembersInjector = meFragmentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MeFragmentModel get() {
    return
        MembersInjectors.injectMembers(
            meFragmentModelMembersInjector,
            new MeFragmentModel(repositoryManagerProvider.get()));
  }

  /**
   * Static form of the constructor. It holds no instance, so every get call builds a new
   * MeFragmentModel.
   */
  public static Factory<MeFragmentModel> create(
      MembersInjector<MeFragmentModel> meFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeFragmentModel_Factory(meFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
