/*
 * Builds NoFinishHomeworkPresenter objects for Dagger. get() asks modelProvider for a model and
 * passes it to the presenter's constructor. It then runs the members injector on the new object,
 * so field injection is done before the caller receives it. create() is a static way to build the
 * same factory.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.NoFinishHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoFinishHomeworkPresenter_Factory implements Factory<NoFinishHomeworkPresenter> {
  private final MembersInjector<NoFinishHomeworkPresenter> noFinishHomeworkPresenterMembersInjector;

  private final Provider<NoFinishHomeworkModel> modelProvider;

  public NoFinishHomeworkPresenter_Factory(
      MembersInjector<NoFinishHomeworkPresenter> noFinishHomeworkPresenterMembersInjector,
      Provider<NoFinishHomeworkModel> modelProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored, and the error shows up only when get() is called.
    assert noFinishHomeworkPresenterMembersInjector != null;
    this.noFinishHomeworkPresenterMembersInjector = noFinishHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoFinishHomeworkPresenter get() {
    // Each call builds a new presenter and requests a new model from modelProvider. This class
    // keeps no cached instance.
    return MembersInjectors.injectMembers(
        noFinishHomeworkPresenterMembersInjector, new NoFinishHomeworkPresenter(modelProvider.get()));
  }

  /**
   * Same result as calling the constructor, returned as the Factory interface type.
   */
  public static Factory<NoFinishHomeworkPresenter> create(
      MembersInjector<NoFinishHomeworkPresenter> noFinishHomeworkPresenterMembersInjector,
      Provider<NoFinishHomeworkModel> modelProvider) {
    return new NoFinishHomeworkPresenter_Factory(noFinishHomeworkPresenterMembersInjector, modelProvider);
  }
}
