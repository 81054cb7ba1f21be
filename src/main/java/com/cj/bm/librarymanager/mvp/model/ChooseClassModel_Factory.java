/*
 * Provides ChooseClassModel instances to injection: it keeps a members injector and an
 * IRepositoryManager provider, and get passes the provider's value to the ChooseClassModel
 * constructor, applies member injection to the new object and returns it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseClassModel_Factory implements Factory<ChooseClassModel> {
  private final MembersInjector<ChooseClassModel> chooseClassModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChooseClassModel_Factory(
      MembersInjector<ChooseClassModel> chooseClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Each assert guards one constructor argument against null, but only while assertions are
    // enabled.
    assert chooseClassModelMembersInjector != null;
    this.chooseClassModelMembersInjector = chooseClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseClassModel get() {
    return MembersInjectors.injectMembers(
        chooseClassModelMembersInjector, new ChooseClassModel(repositoryManagerProvider.get()));
  }

  /**
   * Creates the factory; same effect as calling the constructor directly.
   */
  public static Factory<ChooseClassModel> create(
      MembersInjector<ChooseClassModel> chooseClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseClassModel_Factory(chooseClassModelMembersInjector, repositoryManagerProvider);
  }
}
