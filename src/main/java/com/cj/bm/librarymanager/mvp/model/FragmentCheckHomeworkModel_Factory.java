/*
 * Supplies FragmentCheckHomeworkModel to Dagger. Every get() pulls a repository manager from the
 * provider, constructs a new model and runs the members injector over it, so two calls give two
 * distinct instances unless a scoped wrapper caches them.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentCheckHomeworkModel_Factory implements Factory<FragmentCheckHomeworkModel> {
  /**
   * Runs after construction to fill any injected members.
   */
  private final MembersInjector<FragmentCheckHomeworkModel> fragmentCheckHomeworkModelMembersInjector;
  /**
   * Asked for a manager each time get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentCheckHomeworkModel_Factory(
      MembersInjector<FragmentCheckHomeworkModel> fragmentCheckHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts do nothing unless assertions are enabled.
    assert fragmentCheckHomeworkModelMembersInjector != null;
    this.fragmentCheckHomeworkModelMembersInjector = fragmentCheckHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentCheckHomeworkModel get() {
    // The model is built before its members are injected; the call returns that instance.
    return MembersInjectors.injectMembers(
        fragmentCheckHomeworkModelMembersInjector,
        new FragmentCheckHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<FragmentCheckHomeworkModel> create(
      MembersInjector<FragmentCheckHomeworkModel> fragmentCheckHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentCheckHomeworkModel_Factory(
        fragmentCheckHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
