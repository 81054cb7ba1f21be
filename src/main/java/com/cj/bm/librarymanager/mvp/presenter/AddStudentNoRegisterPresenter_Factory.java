/*
 * Supplies AddStudentNoRegisterPresenter instances to Dagger. Each get() takes a fresh model from
 * the provider, constructs a new presenter with it, then applies the members injector to that
 * presenter and returns it. The static create() is an alternative to calling the constructor
 * directly.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AddStudentNoRegisterModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddStudentNoRegisterPresenter_Factory implements Factory<AddStudentNoRegisterPresenter> {
  private final MembersInjector<AddStudentNoRegisterPresenter>
      addStudentNoRegisterPresenterMembersInjector;

  private final Provider<AddStudentNoRegisterModel> modelProvider;

  public AddStudentNoRegisterPresenter_Factory(
      MembersInjector<AddStudentNoRegisterPresenter> addStudentNoRegisterPresenterMembersInjector,
      Provider<AddStudentNoRegisterModel> modelProvider) {
    // These asserts guard against null only when JVM assertions are on; otherwise a null provider
    // or injector is kept and breaks later, when get() runs.
    assert addStudentNoRegisterPresenterMembersInjector != null;
    this.addStudentNoRegisterPresenterMembersInjector = addStudentNoRegisterPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddStudentNoRegisterPresenter get() {
    return MembersInjectors.injectMembers(
        addStudentNoRegisterPresenterMembersInjector,
        new AddStudentNoRegisterPresenter(modelProvider.get()));
  }

  public static Factory<AddStudentNoRegisterPresenter> create(
      MembersInjector<AddStudentNoRegisterPresenter> addStudentNoRegisterPresenterMembersInjector,
      Provider<AddStudentNoRegisterModel> modelProvider) {
    return new AddStudentNoRegisterPresenter_Factory(
        addStudentNoRegisterPresenterMembersInjector, modelProvider);
  }
}
