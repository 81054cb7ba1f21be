/*
 * Hands out ChooseHomeworkModel instances for injection. Its two fields are set once in the
 * constructor; get reads a repository manager from the provider, wraps it in a new
 * ChooseHomeworkModel, lets the members injector fill that object's injectable members, and
 * returns it, so each call produces a distinct model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseHomeworkModel_Factory implements Factory<ChooseHomeworkModel> {
  private final MembersInjector<ChooseHomeworkModel> chooseHomeworkModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChooseHomeworkModel_Factory(
      MembersInjector<ChooseHomeworkModel> chooseHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Null checks through assert, which are skipped unless assertions are switched on.
    assert chooseHomeworkModelMembersInjector != null;
    this.chooseHomeworkModelMembersInjector = chooseHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseHomeworkModel get() {
    return MembersInjectors.injectMembers(
        chooseHomeworkModelMembersInjector, new ChooseHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Factory method mirroring the constructor.
   */
  public static Factory<ChooseHomeworkModel> create(
      MembersInjector<ChooseHomeworkModel> chooseHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseHomeworkModel_Factory(chooseHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
