/*
 * Builds BookDamageModel objects for Dagger. get builds the model from the provider's repository
 * manager and then runs the members injector on it. create offers the same construction as a
 * static call.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookDamageModel_Factory implements Factory<BookDamageModel> {
  private final MembersInjector<BookDamageModel> bookDamageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookDamageModel_Factory(
      MembersInjector<BookDamageModel> bookDamageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only enforced when the JVM runs with assertions enabled.
    assert bookDamageModelMembersInjector != null;
    this.bookDamageModelMembersInjector = bookDamageModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookDamageModel get() {
    // No caching here: each call produces a distinct model.
    return MembersInjectors.injectMembers(
        bookDamageModelMembersInjector, new BookDamageModel(repositoryManagerProvider.get()));
  }

  /**
   * Thin static wrapper around the constructor.
   */
  public static Factory<BookDamageModel> create(
      MembersInjector<BookDamageModel> bookDamageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookDamageModel_Factory(bookDamageModelMembersInjector, repositoryManagerProvider);
  }
}
