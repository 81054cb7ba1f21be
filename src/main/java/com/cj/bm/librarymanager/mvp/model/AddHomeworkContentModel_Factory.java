/*
 * Dagger factory for AddHomeworkContentModel. get() constructs a new model with the provider's
 * current repository manager and passes it to the members injector, and callers receive the
 * instance that the injector returns. The static create() is a shortcut for the constructor that
 * takes the same two arguments.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddHomeworkContentModel_Factory implements Factory<AddHomeworkContentModel> {
  private final MembersInjector<AddHomeworkContentModel> addHomeworkContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddHomeworkContentModel_Factory(
      MembersInjector<AddHomeworkContentModel> addHomeworkContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks here are Java asserts and run only when assertions are enabled.
    assert addHomeworkContentModelMembersInjector != null;
    this.addHomeworkContentModelMembersInjector = addHomeworkContentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddHomeworkContentModel get() {
    // The factory keeps no instance, so each get() call constructs and injects a new model.
    return MembersInjectors.injectMembers(
        addHomeworkContentModelMembersInjector,
        new AddHomeworkContentModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddHomeworkContentModel> create(
      MembersInjector<AddHomeworkContentModel> addHomeworkContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddHomeworkContentModel_Factory(
        addHomeworkContentModelMembersInjector, repositoryManagerProvider);
  }
}
