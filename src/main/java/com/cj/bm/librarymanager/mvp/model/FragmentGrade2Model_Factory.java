/*
 * Builds FragmentGrade2Model objects for the dependency graph: get() takes an IRepositoryManager
 * from the stored provider, constructs the model, applies member injection, and returns it, so no
 * instance is reused by this class. create() wraps both arguments in a new factory.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentGrade2Model_Factory implements Factory<FragmentGrade2Model> {
  private final MembersInjector<FragmentGrade2Model> fragmentGrade2ModelMembersInjector;

  /**
   * Read lazily in get(), not in the constructor, so the repository manager is resolved only when
   * a model is actually requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentGrade2Model_Factory(
      MembersInjector<FragmentGrade2Model> fragmentGrade2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentGrade2ModelMembersInjector != null;
    this.fragmentGrade2ModelMembersInjector = fragmentGrade2ModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentGrade2Model get() {
    return MembersInjectors.injectMembers(
        fragmentGrade2ModelMembersInjector,
        new FragmentGrade2Model(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentGrade2Model> create(
      MembersInjector<FragmentGrade2Model> fragmentGrade2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentGrade2Model_Factory(
        fragmentGrade2ModelMembersInjector, repositoryManagerProvider);
  }
}
