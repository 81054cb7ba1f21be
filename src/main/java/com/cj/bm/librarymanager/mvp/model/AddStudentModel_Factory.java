/*
 * Dagger factory for AddStudentModel. Each get() builds a new model from the repository manager
 * that the provider currently supplies, runs the members injector over it, and returns the result.
 * create() wraps the constructor with the same two arguments.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddStudentModel_Factory implements Factory<AddStudentModel> {
  private final MembersInjector<AddStudentModel> addStudentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddStudentModel_Factory(
      MembersInjector<AddStudentModel> addStudentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts check for null only when JVM assertions are enabled.
    assert addStudentModelMembersInjector != null;
    this.addStudentModelMembersInjector = addStudentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddStudentModel get() {
    // The provider is queried on every call, and no model is cached in this factory.
    return MembersInjectors.injectMembers(
        addStudentModelMembersInjector, new AddStudentModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddStudentModel> create(
      MembersInjector<AddStudentModel> addStudentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddStudentModel_Factory(addStudentModelMembersInjector, repositoryManagerProvider);
  }
}
