/*
 * Dagger factory for EditInformationPresenter. get() takes an EditInformationModel from
 * modelProvider and calls the constructor. It then lets MembersInjectors.injectMembers apply the
 * stored injector to the new instance before returning it. Every call creates a separate
 * presenter, and create() is a static way to build this factory.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.EditInformationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditInformationPresenter_Factory implements Factory<EditInformationPresenter> {
  private final MembersInjector<EditInformationPresenter> editInformationPresenterMembersInjector;
  private final Provider<EditInformationModel> modelProvider;

  @SuppressWarnings("unchecked")
  public EditInformationPresenter_Factory(
      MembersInjector<EditInformationPresenter> editInformationPresenterMembersInjector,
      Provider<EditInformationModel> modelProvider) {
    // These are assert statements, so with assertions disabled a null is accepted here and only
    // fails later.
    assert editInformationPresenterMembersInjector != null;
    this.editInformationPresenterMembersInjector = editInformationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditInformationPresenter get() {
    return MembersInjectors.injectMembers(
        editInformationPresenterMembersInjector,
        new EditInformationPresenter(modelProvider.get()));
  }

  public static Factory<EditInformationPresenter> create(
      MembersInjector<EditInformationPresenter> editInformationPresenterMembersInjector,
      Provider<EditInformationModel> modelProvider) {
    return new EditInformationPresenter_Factory(
        editInformationPresenterMembersInjector, modelProvider);
  }
}
