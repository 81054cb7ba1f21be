/*
 * Creates FragmentClassmanagerModel instances on demand: get() obtains an IRepositoryManager from
 * its provider, calls the model's constructor with it, and passes the result through the members
 * injector, returning the injected object. Both collaborators are fixed at construction, and
 * create() is a static shortcut to the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentClassmanagerModel_Factory implements Factory<FragmentClassmanagerModel> {
  private final MembersInjector<FragmentClassmanagerModel> fragmentClassmanagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentClassmanagerModel_Factory(
      MembersInjector<FragmentClassmanagerModel> fragmentClassmanagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks are Java assertions, so they run only with assertions enabled; without
    // them a null argument is stored and fails later, at the first get().
    assert fragmentClassmanagerModelMembersInjector != null;
    this.fragmentClassmanagerModelMembersInjector = fragmentClassmanagerModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentClassmanagerModel get() {
    return MembersInjectors.injectMembers(
        fragmentClassmanagerModelMembersInjector,
        new FragmentClassmanagerModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentClassmanagerModel> create(
      MembersInjector<FragmentClassmanagerModel> fragmentClassmanagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentClassmanagerModel_Factory(
        fragmentClassmanagerModelMembersInjector, repositoryManagerProvider);
  }
}
