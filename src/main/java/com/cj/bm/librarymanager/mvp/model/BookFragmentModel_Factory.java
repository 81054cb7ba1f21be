package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds BookFragmentModel objects for Dagger. On each get it asks the provider for a repository
 * manager, constructs the model, and runs the members injector before handing it back. Both
 * dependencies are final fields fixed at construction. create is a static way to obtain the
 * factory.
 */
public final class BookFragmentModel_Factory implements Factory<BookFragmentModel> {
  private final MembersInjector<BookFragmentModel> bookFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookFragmentModel_Factory(
      MembersInjector<BookFragmentModel> bookFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enforced only when the JVM enables assertions.
    assert bookFragmentModelMembersInjector != null;
    this.bookFragmentModelMembersInjector = bookFragmentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookFragmentModel get() {
    // Field injection runs after construction, and a new instance is returned every time.
    return MembersInjectors.injectMembers(
        bookFragmentModelMembersInjector, new BookFragmentModel(repositoryManagerProvider.get()));
  }

  /**
   * Static equivalent of calling the constructor.
   */
  public static Factory<BookFragmentModel> create(
      MembersInjector<BookFragmentModel> bookFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookFragmentModel_Factory(bookFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
