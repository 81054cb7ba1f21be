/*
 * Supplies AddStudentPresenter instances to Dagger. Each get() asks the provider for a model,
 * builds a new presenter with it, and then runs the members injector on that presenter before
 * returning it. create() wraps the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AddStudentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddStudentPresenter_Factory implements Factory<AddStudentPresenter> {
  private final MembersInjector<AddStudentPresenter> addStudentPresenterMembersInjector;

  private final Provider<AddStudentModel> modelProvider;

  public AddStudentPresenter_Factory(
      MembersInjector<AddStudentPresenter> addStudentPresenterMembersInjector,
      Provider<AddStudentModel> modelProvider) {
    // Null checks that only run with JVM assertions enabled; without them nulls are stored and
    // fail inside get().
    assert addStudentPresenterMembersInjector != null;
    this.addStudentPresenterMembersInjector = addStudentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddStudentPresenter get() {
    return MembersInjectors.injectMembers(
        addStudentPresenterMembersInjector, new AddStudentPresenter(modelProvider.get()));
  }

  public static Factory<AddStudentPresenter> create(
      MembersInjector<AddStudentPresenter> addStudentPresenterMembersInjector,
      Provider<AddStudentModel> modelProvider) {
    return new AddStudentPresenter_Factory(addStudentPresenterMembersInjector, modelProvider);
  }
}
