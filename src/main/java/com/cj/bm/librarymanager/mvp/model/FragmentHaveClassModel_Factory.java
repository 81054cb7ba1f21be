/*
 * Creates FragmentHaveClassModel objects whose constructor takes an IRepositoryManager: get()
 * fetches that manager from the stored provider, constructs the model, runs the members injector
 * over it, and returns the injected result. create() is a static wrapper around the constructor.
 * Both dependencies are final, so a factory stays tied to the pair it was built with.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentHaveClassModel_Factory implements Factory<FragmentHaveClassModel> {
  private final MembersInjector<FragmentHaveClassModel> fragmentHaveClassModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentHaveClassModel_Factory(
      MembersInjector<FragmentHaveClassModel> fragmentHaveClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentHaveClassModelMembersInjector != null;
    this.fragmentHaveClassModelMembersInjector = fragmentHaveClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentHaveClassModel get() {
    // The provider is asked once per call, so two get() calls produce two distinct models.
    return MembersInjectors.injectMembers(
        fragmentHaveClassModelMembersInjector,
        new FragmentHaveClassModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentHaveClassModel> create(
      MembersInjector<FragmentHaveClassModel> fragmentHaveClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentHaveClassModel_Factory(
        fragmentHaveClassModelMembersInjector, repositoryManagerProvider);
  }
}
