/*
 * Provides SettingModel instances for Dagger: get() obtains an IRepositoryManager from the
 * provider, constructs the model, and passes it through the members injector before returning it;
 * no instance is reused between calls.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks only run with assertions enabled; a null argument otherwise surfaces when
    // get() uses it.
    assert settingModelMembersInjector != null;
    this.settingModelMembersInjector = settingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    return MembersInjectors.injectMembers(
        settingModelMembersInjector, new SettingModel(repositoryManagerProvider.get()));
  }

  /**
   * Static helper that forwards to the constructor.
   */
  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(settingModelMembersInjector, repositoryManagerProvider);
  }
}
