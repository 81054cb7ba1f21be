/*
 * Builds TotalEvaluateBankModel objects for dependency injection. get() asks the provider for an
 * IRepositoryManager, passes it to the model constructor, and then gives the new object to the
 * members injector. Member injection therefore always runs after construction. create() is the
 * static entry point that pairs the two collaborators into a factory.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TotalEvaluateBankModel_Factory implements Factory<TotalEvaluateBankModel> {
  private final MembersInjector<TotalEvaluateBankModel> totalEvaluateBankModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TotalEvaluateBankModel_Factory(
      MembersInjector<TotalEvaluateBankModel> totalEvaluateBankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null injector or
    // provider is stored silently and only fails once get() dereferences it.
    assert totalEvaluateBankModelMembersInjector != null;
    this.totalEvaluateBankModelMembersInjector = totalEvaluateBankModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TotalEvaluateBankModel get() {
    // Every call constructs a new model, and no instance is held here, so any sharing depends on
    // the component owning this factory.
    return MembersInjectors.injectMembers(
        totalEvaluateBankModelMembersInjector,
        new TotalEvaluateBankModel(repositoryManagerProvider.get()));
  }

  public static Factory<TotalEvaluateBankModel> create(
      MembersInjector<TotalEvaluateBankModel> totalEvaluateBankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TotalEvaluateBankModel_Factory(
        totalEvaluateBankModelMembersInjector, repositoryManagerProvider);
  }
}
