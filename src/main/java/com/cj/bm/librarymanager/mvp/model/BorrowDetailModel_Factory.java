/*
 * Dagger factory that creates a BorrowDetailModel on each get() call. It takes an
 * IRepositoryManager from its provider, constructs the model with it and then applies the members
 * injector to the new instance. The static create method wraps both dependencies.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowDetailModel_Factory implements Factory<BorrowDetailModel> {
  private final MembersInjector<BorrowDetailModel> borrowDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BorrowDetailModel_Factory(
      MembersInjector<BorrowDetailModel> borrowDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks run only when Java assertions are enabled at run time.
    assert borrowDetailModelMembersInjector != null;
    this.borrowDetailModelMembersInjector = borrowDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BorrowDetailModel get() {
    // A new model is built on every call; the factory keeps no instance.
    return MembersInjectors.injectMembers(
        borrowDetailModelMembersInjector, new BorrowDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<BorrowDetailModel> create(
      MembersInjector<BorrowDetailModel> borrowDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BorrowDetailModel_Factory(borrowDetailModelMembersInjector, repositoryManagerProvider);
  }
}
