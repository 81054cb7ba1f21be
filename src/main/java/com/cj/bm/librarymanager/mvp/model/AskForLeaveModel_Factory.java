/*
 * Builds AskForLeaveModel objects for Dagger. Each get call takes an IRepositoryManager from the
 * provider and passes it to the constructor. It then runs the members injector on the new object
 * and returns it. The constructor and the static create take the same two dependencies, so they
 * can be wired once and reused.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AskForLeaveModel_Factory implements Factory<AskForLeaveModel> {
  private final MembersInjector<AskForLeaveModel> askForLeaveModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AskForLeaveModel_Factory(
      MembersInjector<AskForLeaveModel> askForLeaveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when assertions are enabled on the JVM.
    assert askForLeaveModelMembersInjector != null;
    this.askForLeaveModelMembersInjector = askForLeaveModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AskForLeaveModel get() {
    // Constructor injection comes first and field injection second. Nothing is cached here, so
    // every call returns a new model.
    return MembersInjectors.injectMembers(
        askForLeaveModelMembersInjector, new AskForLeaveModel(repositoryManagerProvider.get()));
  }

  public static Factory<AskForLeaveModel> create(
      MembersInjector<AskForLeaveModel> askForLeaveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AskForLeaveModel_Factory(askForLeaveModelMembersInjector, repositoryManagerProvider);
  }
}
