/*
 * Supplies ClassTestGradeModel objects to Dagger. The constructor stores a members injector and an
 * IRepositoryManager provider. Each get() call builds a new model from the provider's repository
 * manager, applies the members injector to it, and returns it. create() is a static wrapper around
 * the constructor.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassTestGradeModel_Factory implements Factory<ClassTestGradeModel>{
  private final MembersInjector<ClassTestGradeModel> classTestGradeModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ClassTestGradeModel_Factory(
      MembersInjector<ClassTestGradeModel> classTestGradeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
// The asserts reject null arguments only when assertions are enabled. Otherwise the failure moves
// to the first get().
assert classTestGradeModelMembersInjector != null;
    this.classTestGradeModelMembersInjector = classTestGradeModelMembersInjector;
assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassTestGradeModel get() {
    // The constructor argument is fetched from the provider on each call, not cached in this
    // factory.
    return MembersInjectors.injectMembers(
        classTestGradeModelMembersInjector, new ClassTestGradeModel(repositoryManagerProvider.get()));
  }

  public static Factory<ClassTestGradeModel> create(
      MembersInjector<ClassTestGradeModel> classTestGradeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassTestGradeModel_Factory(classTestGradeModelMembersInjector, repositoryManagerProvider);
  }
}
