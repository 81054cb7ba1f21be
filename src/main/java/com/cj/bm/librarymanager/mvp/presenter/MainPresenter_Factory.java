/*
 * Dagger Factory for MainPresenter. get() pulls a MainModel from modelProvider, builds the
 * presenter with it, and runs mainPresenterMembersInjector on the result before returning it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MainModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainModel> modelProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainModel> modelProvider) {
    // These checks apply only when assertions are on; otherwise null arguments are stored
    // unchecked.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(modelProvider.get()));
  }

  /**
   * Static factory method that mirrors the constructor's two arguments.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainModel> modelProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelProvider);
  }
}
