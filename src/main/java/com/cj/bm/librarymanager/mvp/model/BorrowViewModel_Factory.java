/*
 * Dagger factory that builds a BorrowViewModel on each get() call. It takes the IRepositoryManager
 * from its provider, calls the constructor with it and then runs the members injector on the
 * result. The static create method wraps the two dependencies into a factory.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowViewModel_Factory implements Factory<BorrowViewModel> {
  private final MembersInjector<BorrowViewModel> borrowViewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BorrowViewModel_Factory(
      MembersInjector<BorrowViewModel> borrowViewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks are enforced only when Java assertions are enabled.
    assert borrowViewModelMembersInjector != null;
    this.borrowViewModelMembersInjector = borrowViewModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BorrowViewModel get() {
    // Every call yields a new model; nothing is cached by this factory.
    return MembersInjectors.injectMembers(
        borrowViewModelMembersInjector, new BorrowViewModel(repositoryManagerProvider.get()));
  }

  public static Factory<BorrowViewModel> create(
      MembersInjector<BorrowViewModel> borrowViewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BorrowViewModel_Factory(borrowViewModelMembersInjector, repositoryManagerProvider);
  }
}
