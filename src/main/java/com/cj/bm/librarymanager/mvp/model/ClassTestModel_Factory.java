/*
 * Creates ClassTestModel objects for Dagger. The constructor holds a members injector and a
 * provider of IRepositoryManager. Every get() builds a fresh model with a repository manager from
 * the provider, runs the members injector over it and returns the instance. The static create()
 * forwards to the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassTestModel_Factory implements Factory<ClassTestModel>{
  private final MembersInjector<ClassTestModel> classTestModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ClassTestModel_Factory(
      MembersInjector<ClassTestModel> classTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
// The null checks work only with assertions enabled, so otherwise a null shows up later, at get().
assert classTestModelMembersInjector != null;
    this.classTestModelMembersInjector = classTestModelMembersInjector;
assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassTestModel get() {
    // The constructor argument is fetched from the provider on each call, not cached in this
    // factory.
    return MembersInjectors.injectMembers(
        classTestModelMembersInjector, new ClassTestModel(repositoryManagerProvider.get()));
  }

  public static Factory<ClassTestModel> create(
      MembersInjector<ClassTestModel> classTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassTestModel_Factory(classTestModelMembersInjector, repositoryManagerProvider);
  }
}
