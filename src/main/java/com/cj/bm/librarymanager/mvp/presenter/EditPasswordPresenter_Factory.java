/*
 * Dagger factory for EditPasswordPresenter. get() draws an EditPasswordModel from modelProvider,
 * constructs the presenter, then passes it through members injection with the stored injector and
 * returns it. A new presenter comes out of every call, and create() wraps the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.EditPasswordModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPasswordPresenter_Factory implements Factory<EditPasswordPresenter> {
  private final MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;
  private final Provider<EditPasswordModel> modelProvider;

  @SuppressWarnings("unchecked")
  public EditPasswordPresenter_Factory(
      MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector,
      Provider<EditPasswordModel> modelProvider) {
    // The null checks are asserts and are skipped unless assertions are enabled.
    assert editPasswordPresenterMembersInjector != null;
    this.editPasswordPresenterMembersInjector = editPasswordPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditPasswordPresenter get() {
    return MembersInjectors.injectMembers(
        editPasswordPresenterMembersInjector, new EditPasswordPresenter(modelProvider.get()));
  }

  public static Factory<EditPasswordPresenter> create(
      MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector,
      Provider<EditPasswordModel> modelProvider) {
    return new EditPasswordPresenter_Factory(editPasswordPresenterMembersInjector, modelProvider);
  }
}
