package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds BookAlreadyTakenModel objects for Dagger. get takes a repository manager from the
 * provider, constructs the model with it, and runs the members injector before returning. The
 * factory holds both dependencies as final fields set once, and create is a static wrapper around
 * the constructor.
 */
public final class BookAlreadyTakenModel_Factory implements Factory<BookAlreadyTakenModel> {
  private final MembersInjector<BookAlreadyTakenModel> bookAlreadyTakenModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookAlreadyTakenModel_Factory(
      MembersInjector<BookAlreadyTakenModel> bookAlreadyTakenModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts have no effect unless JVM assertions are on.
    assert bookAlreadyTakenModelMembersInjector != null;
    this.bookAlreadyTakenModelMembersInjector = bookAlreadyTakenModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookAlreadyTakenModel get() {
    // Every call creates a new model. Fragment scoping is not applied in this method.
    return MembersInjectors.injectMembers(
        bookAlreadyTakenModelMembersInjector,
        new BookAlreadyTakenModel(repositoryManagerProvider.get()));
  }

  /**
   * Same arguments as the constructor, returned as a Factory.
   */
  public static Factory<BookAlreadyTakenModel> create(
      MembersInjector<BookAlreadyTakenModel> bookAlreadyTakenModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookAlreadyTakenModel_Factory(
        bookAlreadyTakenModelMembersInjector, repositoryManagerProvider);
  }
}
