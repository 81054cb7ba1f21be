/*
 * Dagger factory that builds a BooksListModel on each get() call. It takes an IRepositoryManager
 * from its provider, constructs the model with it and then runs the members injector over the new
 * instance. The static create method wraps the two dependencies into a factory.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BooksListModel_Factory implements Factory<BooksListModel> {
  private final MembersInjector<BooksListModel> booksListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BooksListModel_Factory(
      MembersInjector<BooksListModel> booksListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts reject nulls only when Java assertions are enabled; otherwise the values are
    // stored unchecked.
    assert booksListModelMembersInjector != null;
    this.booksListModelMembersInjector = booksListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BooksListModel get() {
    // A new model is built on every call; this factory caches nothing itself.
    return MembersInjectors.injectMembers(
        booksListModelMembersInjector, new BooksListModel(repositoryManagerProvider.get()));
  }

  public static Factory<BooksListModel> create(
      MembersInjector<BooksListModel> booksListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BooksListModel_Factory(booksListModelMembersInjector, repositoryManagerProvider);
  }
}
