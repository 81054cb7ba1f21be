/*
 * Builds ChooseStudentModel instances for Dagger. The constructor keeps a members injector and a
 * provider of IRepositoryManager. Each get() call asks the provider for a repository manager,
 * constructs a new model with it, and runs the members injector over that model before returning
 * it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseStudentModel_Factory implements Factory<ChooseStudentModel>{
  private final MembersInjector<ChooseStudentModel> chooseStudentModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public ChooseStudentModel_Factory(
      MembersInjector<ChooseStudentModel> chooseStudentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
// These asserts reject null collaborators only when the JVM runs with assertions enabled.
// Otherwise a null passes through and only fails later, inside get().
assert chooseStudentModelMembersInjector != null;
    this.chooseStudentModelMembersInjector = chooseStudentModelMembersInjector;
assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseStudentModel get() {
    return MembersInjectors.injectMembers(
        chooseStudentModelMembersInjector, new ChooseStudentModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChooseStudentModel> create(
      MembersInjector<ChooseStudentModel> chooseStudentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseStudentModel_Factory(chooseStudentModelMembersInjector, repositoryManagerProvider);
  }
}
