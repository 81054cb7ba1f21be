/*
 * Dagger factory for AddStudentNoRegisterModel. get() builds a new model with the provider's
 * current repository manager, then passes it through the members injector and returns the injected
 * instance. The static create() builds a factory from the same two arguments that the constructor
 * takes.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddStudentNoRegisterModel_Factory implements Factory<AddStudentNoRegisterModel> {
  private final MembersInjector<AddStudentNoRegisterModel> addStudentNoRegisterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddStudentNoRegisterModel_Factory(
      MembersInjector<AddStudentNoRegisterModel> addStudentNoRegisterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled.
    assert addStudentNoRegisterModelMembersInjector != null;
    this.addStudentNoRegisterModelMembersInjector = addStudentNoRegisterModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddStudentNoRegisterModel get() {
    // Nothing is cached in this factory, so each call produces a separately constructed and
    // injected model.
    return MembersInjectors.injectMembers(
        addStudentNoRegisterModelMembersInjector,
        new AddStudentNoRegisterModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddStudentNoRegisterModel> create(
      MembersInjector<AddStudentNoRegisterModel> addStudentNoRegisterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddStudentNoRegisterModel_Factory(
        addStudentNoRegisterModelMembersInjector, repositoryManagerProvider);
  }
}
