/*
 * A Dagger Factory that builds a ChooseHomeworkPresenter from a model Provider, then applies the
 * members injector to the new instance before returning it. The static create method is a shortcut
 * to the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseHomeworkPresenter_Factory implements Factory<ChooseHomeworkPresenter> {
  private final MembersInjector<ChooseHomeworkPresenter> chooseHomeworkPresenterMembersInjector;

  private final Provider<ChooseHomeworkModel> modelProvider;

  public ChooseHomeworkPresenter_Factory(
      MembersInjector<ChooseHomeworkPresenter> chooseHomeworkPresenterMembersInjector,
      Provider<ChooseHomeworkModel> modelProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert chooseHomeworkPresenterMembersInjector != null;
    this.chooseHomeworkPresenterMembersInjector = chooseHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseHomeworkPresenter get() {
    // Each call pulls a model from the provider and constructs a new presenter, then runs member
    // injection on it.
    return MembersInjectors.injectMembers(
        chooseHomeworkPresenterMembersInjector, new ChooseHomeworkPresenter(modelProvider.get()));
  }

  public static Factory<ChooseHomeworkPresenter> create(
      MembersInjector<ChooseHomeworkPresenter> chooseHomeworkPresenterMembersInjector,
      Provider<ChooseHomeworkModel> modelProvider) {
    return new ChooseHomeworkPresenter_Factory(chooseHomeworkPresenterMembersInjector, modelProvider);
  }
}
