/*
 * Supplies ChooseVideoFirstPageModel objects to Dagger. The constructor stores a members injector
 * and a provider of IRepositoryManager. Every get() makes a fresh model from the provider's
 * current repository manager, then passes it through the members injector and returns it. create()
 * is a static shortcut to the same constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseVideoFirstPageModel_Factory implements Factory<ChooseVideoFirstPageModel>{
  private final MembersInjector<ChooseVideoFirstPageModel> chooseVideoFirstPageModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ChooseVideoFirstPageModel_Factory(
      MembersInjector<ChooseVideoFirstPageModel> chooseVideoFirstPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
// The null checks run only with assertions enabled. Without them, a null provider would fail
// later, at the first get().
assert chooseVideoFirstPageModelMembersInjector != null;
    this.chooseVideoFirstPageModelMembersInjector = chooseVideoFirstPageModelMembersInjector;
assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseVideoFirstPageModel get() {
    // The constructor argument is fetched from the provider on each call, not cached in this
    // factory.
    return MembersInjectors.injectMembers(
        chooseVideoFirstPageModelMembersInjector, new ChooseVideoFirstPageModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChooseVideoFirstPageModel> create(
      MembersInjector<ChooseVideoFirstPageModel> chooseVideoFirstPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseVideoFirstPageModel_Factory(chooseVideoFirstPageModelMembersInjector, repositoryManagerProvider);
  }
}
