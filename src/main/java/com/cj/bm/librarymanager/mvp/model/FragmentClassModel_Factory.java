/*
 * Supplies FragmentClassModel to Dagger. Each get() builds a fresh model from the repository
 * manager provider and runs the members injector over it before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentClassModel_Factory implements Factory<FragmentClassModel> {
  /**
   * Fills injected members after the constructor runs.
   */
  private final MembersInjector<FragmentClassModel> fragmentClassModelMembersInjector;
  /**
   * Queried once per get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentClassModel_Factory(
      MembersInjector<FragmentClassModel> fragmentClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks run only with assertions enabled.
    assert fragmentClassModelMembersInjector != null;
    this.fragmentClassModelMembersInjector = fragmentClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentClassModel get() {
    // Construction first, member injection second; the injected instance is returned.
    return MembersInjectors.injectMembers(
        fragmentClassModelMembersInjector, new FragmentClassModel(repositoryManagerProvider.get()));
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<FragmentClassModel> create(
      MembersInjector<FragmentClassModel> fragmentClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentClassModel_Factory(
        fragmentClassModelMembersInjector, repositoryManagerProvider);
  }
}
