/*
 * Builds TakedBookModel objects for dependency injection. get() takes a fresh IRepositoryManager
 * from its provider, constructs the model with it, then runs the members injector on the result,
 * so member injection always follows construction. create() is the static way to pair the two
 * collaborators.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakedBookModel_Factory implements Factory<TakedBookModel> {
  private final MembersInjector<TakedBookModel> takedBookModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TakedBookModel_Factory(
      MembersInjector<TakedBookModel> takedBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only run when Java assertions are enabled; without them a null argument is
    // kept and only fails once get() dereferences it.
    assert takedBookModelMembersInjector != null;
    this.takedBookModelMembersInjector = takedBookModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TakedBookModel get() {
    // Each call yields a new model, and nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        takedBookModelMembersInjector, new TakedBookModel(repositoryManagerProvider.get()));
  }

  public static Factory<TakedBookModel> create(
      MembersInjector<TakedBookModel> takedBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TakedBookModel_Factory(takedBookModelMembersInjector, repositoryManagerProvider);
  }
}
