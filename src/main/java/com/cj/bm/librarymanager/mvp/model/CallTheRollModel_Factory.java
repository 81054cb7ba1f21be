/*
 * Supplies CallTheRollModel to the dependency graph: each get call pulls an IRepositoryManager
 * from its provider, constructs a new model with it, and then runs the stored members injector on
 * that model before handing it back.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallTheRollModel_Factory implements Factory<CallTheRollModel> {
  private final MembersInjector<CallTheRollModel> callTheRollModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CallTheRollModel_Factory(
      MembersInjector<CallTheRollModel> callTheRollModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; with them off, the arguments
    // are stored as given.
    assert callTheRollModelMembersInjector != null;
    this.callTheRollModelMembersInjector = callTheRollModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CallTheRollModel get() {
    return MembersInjectors.injectMembers(
        callTheRollModelMembersInjector, new CallTheRollModel(repositoryManagerProvider.get()));
  }

  /**
   * Static form of the constructor that returns the instance typed as Factory.
   */
  public static Factory<CallTheRollModel> create(
      MembersInjector<CallTheRollModel> callTheRollModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CallTheRollModel_Factory(callTheRollModelMembersInjector, repositoryManagerProvider);
  }
}
