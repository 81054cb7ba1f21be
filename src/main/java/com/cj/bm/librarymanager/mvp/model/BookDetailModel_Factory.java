package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds BookDetailModel objects for Dagger. It constructs each model with the repository manager
 * from the provider and then lets the members injector fill injected fields. The static create
 * returns a factory for the same two dependencies.
 */
public final class BookDetailModel_Factory implements Factory<BookDetailModel> {
  private final MembersInjector<BookDetailModel> bookDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookDetailModel_Factory(
      MembersInjector<BookDetailModel> bookDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks apply only with assertions enabled.
    assert bookDetailModelMembersInjector != null;
    this.bookDetailModelMembersInjector = bookDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookDetailModel get() {
    // The provider is queried on each call, and each call returns a new model.
    return MembersInjectors.injectMembers(
        bookDetailModelMembersInjector, new BookDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Delegates straight to the constructor.
   */
  public static Factory<BookDetailModel> create(
      MembersInjector<BookDetailModel> bookDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookDetailModel_Factory(bookDetailModelMembersInjector, repositoryManagerProvider);
  }
}
