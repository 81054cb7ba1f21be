/*
 * Dagger factory that builds a BorrowListModel on each get() call. It takes the IRepositoryManager
 * from its provider, passes it to the constructor and then runs the members injector on the new
 * model. The static create method packs both dependencies into a factory.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowListModel_Factory implements Factory<BorrowListModel> {
  private final MembersInjector<BorrowListModel> borrowListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BorrowListModel_Factory(
      MembersInjector<BorrowListModel> borrowListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert borrowListModelMembersInjector != null;
    this.borrowListModelMembersInjector = borrowListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BorrowListModel get() {
    // A fresh model is built per call, and this factory holds no cached copy.
    return MembersInjectors.injectMembers(
        borrowListModelMembersInjector, new BorrowListModel(repositoryManagerProvider.get()));
  }

  public static Factory<BorrowListModel> create(
      MembersInjector<BorrowListModel> borrowListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BorrowListModel_Factory(borrowListModelMembersInjector, repositoryManagerProvider);
  }
}
