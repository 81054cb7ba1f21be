/*
 * Supplies FragmentGradeModel instances: get() reads an IRepositoryManager from the provider,
 * passes it to the model constructor, and returns the model after the members injector has
 * processed it. The static create() builds the factory from the same two collaborators the
 * constructor takes.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentGradeModel_Factory implements Factory<FragmentGradeModel> {
  private final MembersInjector<FragmentGradeModel> fragmentGradeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentGradeModel_Factory(
      MembersInjector<FragmentGradeModel> fragmentGradeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Null checks rely on Java assertions and therefore run only when assertions are enabled in
    // the JVM.
    assert fragmentGradeModelMembersInjector != null;
    this.fragmentGradeModelMembersInjector = fragmentGradeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentGradeModel get() {
    return MembersInjectors.injectMembers(
        fragmentGradeModelMembersInjector,
        new FragmentGradeModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentGradeModel> create(
      MembersInjector<FragmentGradeModel> fragmentGradeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentGradeModel_Factory(
        fragmentGradeModelMembersInjector, repositoryManagerProvider);
  }
}
