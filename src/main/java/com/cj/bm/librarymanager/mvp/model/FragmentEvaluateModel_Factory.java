/*
 * Produces FragmentEvaluateModel objects: get() resolves the repository manager through its
 * Provider at call time, builds the model, and runs member injection on it before returning.
 * Because the provider is asked on every call, each get() uses whatever IRepositoryManager the
 * provider yields at that moment.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentEvaluateModel_Factory implements Factory<FragmentEvaluateModel> {
  /**
   * Run on each freshly built model, so member injection happens per instance rather than once for
   * the factory.
   */
  private final MembersInjector<FragmentEvaluateModel> fragmentEvaluateModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentEvaluateModel_Factory(
      MembersInjector<FragmentEvaluateModel> fragmentEvaluateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentEvaluateModelMembersInjector != null;
    this.fragmentEvaluateModelMembersInjector = fragmentEvaluateModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentEvaluateModel get() {
    return MembersInjectors.injectMembers(
        fragmentEvaluateModelMembersInjector,
        new FragmentEvaluateModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentEvaluateModel> create(
      MembersInjector<FragmentEvaluateModel> fragmentEvaluateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentEvaluateModel_Factory(
        fragmentEvaluateModelMembersInjector, repositoryManagerProvider);
  }
}
