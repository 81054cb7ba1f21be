/*
 * A Dagger Factory for ChooseStudentPresenter. It keeps a members injector and a model Provider,
 * and its get() combines them into a new presenter for each request; create calls the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseStudentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseStudentPresenter_Factory implements Factory<ChooseStudentPresenter> {
  private final MembersInjector<ChooseStudentPresenter> chooseStudentPresenterMembersInjector;

  private final Provider<ChooseStudentModel> modelProvider;

  public ChooseStudentPresenter_Factory(
      MembersInjector<ChooseStudentPresenter> chooseStudentPresenterMembersInjector,
      Provider<ChooseStudentModel> modelProvider) {
    // The assertions guard both dependencies only when the JVM runs with assertions enabled.
    assert chooseStudentPresenterMembersInjector != null;
    this.chooseStudentPresenterMembersInjector = chooseStudentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseStudentPresenter get() {
    // The model comes from the provider, the presenter is constructed around it, and member
    // injection runs last, on the finished object.
    return MembersInjectors.injectMembers(
        chooseStudentPresenterMembersInjector, new ChooseStudentPresenter(modelProvider.get()));
  }

  public static Factory<ChooseStudentPresenter> create(
      MembersInjector<ChooseStudentPresenter> chooseStudentPresenterMembersInjector,
      Provider<ChooseStudentModel> modelProvider) {
    return new ChooseStudentPresenter_Factory(chooseStudentPresenterMembersInjector, modelProvider);
  }
}
