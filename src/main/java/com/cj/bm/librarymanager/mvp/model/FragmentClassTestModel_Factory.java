/*
 * Supplies FragmentClassTestModel objects: each get() call pulls an IRepositoryManager from the
 * provider and constructs a new model with it. It then hands that model to the members injector
 * before returning it, so this factory never reuses an instance.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentClassTestModel_Factory implements Factory<FragmentClassTestModel> {
  private final MembersInjector<FragmentClassTestModel> fragmentClassTestModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentClassTestModel_Factory(
      MembersInjector<FragmentClassTestModel> fragmentClassTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentClassTestModelMembersInjector != null;
    this.fragmentClassTestModelMembersInjector = fragmentClassTestModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentClassTestModel get() {
    // Construction comes first and member injection second, so injected fields are filled only
    // after the constructor has run.
    return MembersInjectors.injectMembers(
        fragmentClassTestModelMembersInjector,
        new FragmentClassTestModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentClassTestModel> create(
      MembersInjector<FragmentClassTestModel> fragmentClassTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentClassTestModel_Factory(
        fragmentClassTestModelMembersInjector, repositoryManagerProvider);
  }
}
