/*
 * Builds StrongClassStudentListModel objects for dependency injection. get() takes a fresh
 * IRepositoryManager from its provider and passes it to the model constructor. It then hands the
 * new object to the members injector, so any field or method injection runs after construction.
 * create() is the static entry point that pairs the two collaborators.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StrongClassStudentListModel_Factory implements Factory<StrongClassStudentListModel> {
  private final MembersInjector<StrongClassStudentListModel> strongClassStudentListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StrongClassStudentListModel_Factory(
      MembersInjector<StrongClassStudentListModel> strongClassStudentListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null injector or
    // provider is stored and only fails once get() dereferences it.
    assert strongClassStudentListModelMembersInjector != null;
    this.strongClassStudentListModelMembersInjector = strongClassStudentListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StrongClassStudentListModel get() {
    // Every call builds a new model, and nothing is cached here, so whether callers share an
    // instance depends on the component that holds this factory.
    return MembersInjectors.injectMembers(
        strongClassStudentListModelMembersInjector,
        new StrongClassStudentListModel(repositoryManagerProvider.get()));
  }

  public static Factory<StrongClassStudentListModel> create(
      MembersInjector<StrongClassStudentListModel> strongClassStudentListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StrongClassStudentListModel_Factory(
        strongClassStudentListModelMembersInjector, repositoryManagerProvider);
  }
}
