/*
 * Lets Dagger obtain EditPasswordModel objects: get asks the provider for a repository manager,
 * constructs the model with it and runs the members injector on the result.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPasswordModel_Factory implements Factory<EditPasswordModel> {
  private final MembersInjector<EditPasswordModel> editPasswordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditPasswordModel_Factory(
      MembersInjector<EditPasswordModel> editPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are Java asserts, which are skipped unless assertions are enabled at
    // runtime.
    assert editPasswordModelMembersInjector != null;
    this.editPasswordModelMembersInjector = editPasswordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditPasswordModel get() {
    // Each call yields a fresh model, and the provider is queried again every time.
    return MembersInjectors.injectMembers(
        editPasswordModelMembersInjector, new EditPasswordModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same injector and provider.
   */
  public static Factory<EditPasswordModel> create(
      MembersInjector<EditPasswordModel> editPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditPasswordModel_Factory(editPasswordModelMembersInjector, repositoryManagerProvider);
  }
}
