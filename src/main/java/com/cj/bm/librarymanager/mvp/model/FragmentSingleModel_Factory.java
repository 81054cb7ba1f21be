package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FragmentSingleModel. Each get constructs the model from a provided repository
 * manager and runs the members injector on it. It then returns the model. create is a static form
 * of the constructor.
 */
public final class FragmentSingleModel_Factory implements Factory<FragmentSingleModel> {
  private final MembersInjector<FragmentSingleModel> fragmentSingleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentSingleModel_Factory(
      MembersInjector<FragmentSingleModel> fragmentSingleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts are active only when the JVM runs with assertions enabled, so they do not guard
    // null input otherwise.
    assert fragmentSingleModelMembersInjector != null;
    this.fragmentSingleModelMembersInjector = fragmentSingleModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentSingleModel get() {
    // Each call creates a separate instance; this factory holds no cached model.
    return MembersInjectors.injectMembers(
        fragmentSingleModelMembersInjector, new FragmentSingleModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentSingleModel> create(
      MembersInjector<FragmentSingleModel> fragmentSingleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentSingleModel_Factory(
        fragmentSingleModelMembersInjector, repositoryManagerProvider);
  }
}
