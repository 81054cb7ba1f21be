/*
 * Creates AboutUsModel instances for Dagger: get() builds a new model from the provider's current
 * repository manager, then runs the members injector over it and returns the injected instance.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final MembersInjector<AboutUsModel> aboutUsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutUsModel_Factory(
      MembersInjector<AboutUsModel> aboutUsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks are Java asserts and run only when JVM assertions are enabled.
    assert aboutUsModelMembersInjector != null;
    this.aboutUsModelMembersInjector = aboutUsModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutUsModel get() {
    // Constructor injection comes first and member injection second, so any injected members are
    // set on an object that already holds its repository manager; no instance is kept here, so
    // each call yields a new model.
    return MembersInjectors.injectMembers(
        aboutUsModelMembersInjector, new AboutUsModel(repositoryManagerProvider.get()));
  }

  public static Factory<AboutUsModel> create(
      MembersInjector<AboutUsModel> aboutUsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutUsModel_Factory(aboutUsModelMembersInjector, repositoryManagerProvider);
  }
}
