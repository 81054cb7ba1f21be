/*
 * Builds ToBorrowModel objects for dependency injection. get() takes a fresh IRepositoryManager
 * from its provider, constructs the model with it, then runs the members injector on the result,
 * so injection of members always follows construction. create() is the static way to pair the
 * collaborators.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToBorrowModel_Factory implements Factory<ToBorrowModel> {
  private final MembersInjector<ToBorrowModel> toBorrowModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ToBorrowModel_Factory(
      MembersInjector<ToBorrowModel> toBorrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only run when Java assertions are enabled; without them a null argument is
    // stored and only fails inside get().
    assert toBorrowModelMembersInjector != null;
    this.toBorrowModelMembersInjector = toBorrowModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ToBorrowModel get() {
    // Each call yields a new model, and nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        toBorrowModelMembersInjector, new ToBorrowModel(repositoryManagerProvider.get()));
  }

  public static Factory<ToBorrowModel> create(
      MembersInjector<ToBorrowModel> toBorrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ToBorrowModel_Factory(toBorrowModelMembersInjector, repositoryManagerProvider);
  }
}
