/*
 * Supplies SettingPresenter instances for dependency injection. get() creates a new presenter
 * around the SettingModel the provider returns, runs the members injector on it, and returns it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.SettingModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingModel> modelProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingModel> modelProvider) {
    // Null checks apply only with assertions enabled; without them a null provider is stored and
    // only fails when get() is called.
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingPresenter get() {
    // No caching: every get() yields a new presenter and a fresh provider lookup.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector, new SettingPresenter(modelProvider.get()));
  }

  /**
   * Static factory method that does the same as calling the constructor.
   */
  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingModel> modelProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, modelProvider);
  }
}
