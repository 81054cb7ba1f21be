package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh AddBookModel on each get() and applies member injection before returning it.
 */
public final class AddBookModel_Factory implements Factory<AddBookModel> {
  private final MembersInjector<AddBookModel> addBookModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddBookModel_Factory(
      MembersInjector<AddBookModel> addBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails later, inside get().
    assert addBookModelMembersInjector != null;
    this.addBookModelMembersInjector = addBookModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddBookModel get() {
    return MembersInjectors.injectMembers(
        addBookModelMembersInjector, new AddBookModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddBookModel> create(
      MembersInjector<AddBookModel> addBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddBookModel_Factory(addBookModelMembersInjector, repositoryManagerProvider);
  }
}
