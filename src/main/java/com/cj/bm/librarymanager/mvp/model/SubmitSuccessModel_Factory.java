/*
 * Builds SubmitSuccessModel objects for dependency injection. get() takes a fresh
 * IRepositoryManager from its provider and passes it to the constructor. It then runs the members
 * injector on the new object, so member injection always follows construction. create() is the
 * static way to pair the two collaborators.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitSuccessModel_Factory implements Factory<SubmitSuccessModel> {
  private final MembersInjector<SubmitSuccessModel> submitSuccessModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubmitSuccessModel_Factory(
      MembersInjector<SubmitSuccessModel> submitSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only run when Java assertions are enabled; without them a null argument is
    // stored and only surfaces when get() uses it.
    assert submitSuccessModelMembersInjector != null;
    this.submitSuccessModelMembersInjector = submitSuccessModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubmitSuccessModel get() {
    // A new model is built on each call, and no instance is kept here.
    return MembersInjectors.injectMembers(
        submitSuccessModelMembersInjector,
        new SubmitSuccessModel(repositoryManagerProvider.get()));
  }

  public static Factory<SubmitSuccessModel> create(
      MembersInjector<SubmitSuccessModel> submitSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubmitSuccessModel_Factory(submitSuccessModelMembersInjector, repositoryManagerProvider);
  }
}
