/*
 * Builds ChooseClassPresenter objects: each get() takes a ChooseClassModel from its provider,
 * creates the presenter with it, and then runs the members injector on it. The injector and
 * provider are set once, in the constructor or through create, and the factory keeps no other
 * state.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseClassPresenter_Factory implements Factory<ChooseClassPresenter> {
  private final MembersInjector<ChooseClassPresenter> chooseClassPresenterMembersInjector;

  private final Provider<ChooseClassModel> modelProvider;

  public ChooseClassPresenter_Factory(
      MembersInjector<ChooseClassPresenter> chooseClassPresenterMembersInjector,
      Provider<ChooseClassModel> modelProvider) {
    assert chooseClassPresenterMembersInjector != null;
    this.chooseClassPresenterMembersInjector = chooseClassPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseClassPresenter get() {
    // Injection follows construction, so fields filled by the injector are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        chooseClassPresenterMembersInjector, new ChooseClassPresenter(modelProvider.get()));
  }

  public static Factory<ChooseClassPresenter> create(
      MembersInjector<ChooseClassPresenter> chooseClassPresenterMembersInjector,
      Provider<ChooseClassModel> modelProvider) {
    return new ChooseClassPresenter_Factory(chooseClassPresenterMembersInjector, modelProvider);
  }
}
