/*
 * Creates ChooseVideoSecondPageModel objects for Dagger. The constructor holds a members injector
 * and an IRepositoryManager provider. Each get() asks the provider for a repository manager,
 * builds a new model with it, and returns the model after the members injector has run over it.
 * The static create() wraps the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseVideoSecondPageModel_Factory implements Factory<ChooseVideoSecondPageModel>{
  private final MembersInjector<ChooseVideoSecondPageModel> chooseVideoSecondPageModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ChooseVideoSecondPageModel_Factory(
      MembersInjector<ChooseVideoSecondPageModel> chooseVideoSecondPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
// These asserts take effect only with assertions enabled. Otherwise nulls are accepted here and
// surface at get().
assert chooseVideoSecondPageModelMembersInjector != null;
    this.chooseVideoSecondPageModelMembersInjector = chooseVideoSecondPageModelMembersInjector;
assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseVideoSecondPageModel get() {
    // The constructor argument is fetched from the provider on each call, not cached in this
    // factory.
    return MembersInjectors.injectMembers(
        chooseVideoSecondPageModelMembersInjector, new ChooseVideoSecondPageModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChooseVideoSecondPageModel> create(
      MembersInjector<ChooseVideoSecondPageModel> chooseVideoSecondPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseVideoSecondPageModel_Factory(chooseVideoSecondPageModelMembersInjector, repositoryManagerProvider);
  }
}
