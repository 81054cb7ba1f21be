/*
 * Produces ChooseVideoThirdPageModel objects for Dagger. The constructor saves a members injector
 * and a provider of IRepositoryManager. A call to get() takes a repository manager from the
 * provider, constructs a new model around it, runs the members injector over that instance and
 * returns it. create() simply forwards to the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseVideoThirdPageModel_Factory implements Factory<ChooseVideoThirdPageModel>{
  private final MembersInjector<ChooseVideoThirdPageModel> chooseVideoThirdPageModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ChooseVideoThirdPageModel_Factory(
      MembersInjector<ChooseVideoThirdPageModel> chooseVideoThirdPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
// The null checks are effective only when assertions are enabled, so a null otherwise fails later,
// in get().
assert chooseVideoThirdPageModelMembersInjector != null;
    this.chooseVideoThirdPageModelMembersInjector = chooseVideoThirdPageModelMembersInjector;
assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseVideoThirdPageModel get() {
    // Every get() builds a new instance; this class keeps no reference to models it returned.
    return MembersInjectors.injectMembers(
        chooseVideoThirdPageModelMembersInjector, new ChooseVideoThirdPageModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChooseVideoThirdPageModel> create(
      MembersInjector<ChooseVideoThirdPageModel> chooseVideoThirdPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseVideoThirdPageModel_Factory(chooseVideoThirdPageModelMembersInjector, repositoryManagerProvider);
  }
}
