/*
 * Supplies AskForLeavePresenter instances to Dagger. Each get() builds a new presenter from a
 * model obtained from the provider. It then lets the members injector fill that presenter's
 * injectable members before returning it. create() is a static route to the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AskForLeaveModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AskForLeavePresenter_Factory implements Factory<AskForLeavePresenter> {
  private final MembersInjector<AskForLeavePresenter> askForLeavePresenterMembersInjector;

  private final Provider<AskForLeaveModel> modelProvider;

  public AskForLeavePresenter_Factory(
      MembersInjector<AskForLeavePresenter> askForLeavePresenterMembersInjector,
      Provider<AskForLeaveModel> modelProvider) {
    // Effective only when the JVM runs with assertions enabled; otherwise a null is stored and
    // fails when get() is called.
    assert askForLeavePresenterMembersInjector != null;
    this.askForLeavePresenterMembersInjector = askForLeavePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AskForLeavePresenter get() {
    return MembersInjectors.injectMembers(
        askForLeavePresenterMembersInjector, new AskForLeavePresenter(modelProvider.get()));
  }

  public static Factory<AskForLeavePresenter> create(
      MembersInjector<AskForLeavePresenter> askForLeavePresenterMembersInjector,
      Provider<AskForLeaveModel> modelProvider) {
    return new AskForLeavePresenter_Factory(askForLeavePresenterMembersInjector, modelProvider);
  }
}
