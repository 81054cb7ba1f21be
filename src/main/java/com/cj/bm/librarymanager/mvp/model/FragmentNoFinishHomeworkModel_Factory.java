/*
 * Dagger factory for FragmentNoFinishHomeworkModel. get asks the provider for an
 * IRepositoryManager and passes it to the model's constructor. It then runs the members injector
 * on the new object before returning it. The static create method only wraps the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentNoFinishHomeworkModel_Factory implements Factory<FragmentNoFinishHomeworkModel> {
  private final MembersInjector<FragmentNoFinishHomeworkModel>
      fragmentNoFinishHomeworkModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentNoFinishHomeworkModel_Factory(
      MembersInjector<FragmentNoFinishHomeworkModel> fragmentNoFinishHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise null arguments are
    // stored without a check.
    assert fragmentNoFinishHomeworkModelMembersInjector != null;
    this.fragmentNoFinishHomeworkModelMembersInjector =
        fragmentNoFinishHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentNoFinishHomeworkModel get() {
    // Every call builds a fresh model and fetches the repository manager from its provider again.
    // The factory keeps no cached instance.
    return MembersInjectors.injectMembers(
        fragmentNoFinishHomeworkModelMembersInjector,
        new FragmentNoFinishHomeworkModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentNoFinishHomeworkModel> create(
      MembersInjector<FragmentNoFinishHomeworkModel> fragmentNoFinishHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentNoFinishHomeworkModel_Factory(
        fragmentNoFinishHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
