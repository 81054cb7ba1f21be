/*
 * Builds ChooseHomeworkTypeModel objects for the injection graph from a provider of
 * IRepositoryManager and a members injector held in final fields. On every get the provider is
 * asked for a repository manager, a new model is constructed around it, and member injection is
 * applied to that model before it is returned.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseHomeworkTypeModel_Factory implements Factory<ChooseHomeworkTypeModel> {
  private final MembersInjector<ChooseHomeworkTypeModel> chooseHomeworkTypeModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChooseHomeworkTypeModel_Factory(
      MembersInjector<ChooseHomeworkTypeModel> chooseHomeworkTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions check both arguments for null only when assertions are enabled at runtime.
    assert chooseHomeworkTypeModelMembersInjector != null;
    this.chooseHomeworkTypeModelMembersInjector = chooseHomeworkTypeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseHomeworkTypeModel get() {
    return MembersInjectors.injectMembers(
        chooseHomeworkTypeModelMembersInjector,
        new ChooseHomeworkTypeModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor.
   */
  public static Factory<ChooseHomeworkTypeModel> create(
      MembersInjector<ChooseHomeworkTypeModel> chooseHomeworkTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseHomeworkTypeModel_Factory(
        chooseHomeworkTypeModelMembersInjector, repositoryManagerProvider);
  }
}
