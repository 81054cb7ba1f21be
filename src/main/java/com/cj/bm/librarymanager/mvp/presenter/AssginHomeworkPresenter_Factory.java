/*
 * Supplies AssginHomeworkPresenter instances to Dagger. Each get() takes a model from the provider
 * and constructs a new presenter around it. It then applies the members injector to that presenter
 * and returns it, so callers never share an instance. create() gives the same result as the
 * constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AssginHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssginHomeworkPresenter_Factory implements Factory<AssginHomeworkPresenter> {
  private final MembersInjector<AssginHomeworkPresenter> assginHomeworkPresenterMembersInjector;

  private final Provider<AssginHomeworkModel> modelProvider;

  public AssginHomeworkPresenter_Factory(
      MembersInjector<AssginHomeworkPresenter> assginHomeworkPresenterMembersInjector,
      Provider<AssginHomeworkModel> modelProvider) {
    // These asserts fire only when JVM assertions are enabled; otherwise null arguments are kept
    // and cause a failure later, inside get().
    assert assginHomeworkPresenterMembersInjector != null;
    this.assginHomeworkPresenterMembersInjector = assginHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssginHomeworkPresenter get() {
    return MembersInjectors.injectMembers(
        assginHomeworkPresenterMembersInjector, new AssginHomeworkPresenter(modelProvider.get()));
  }

  public static Factory<AssginHomeworkPresenter> create(
      MembersInjector<AssginHomeworkPresenter> assginHomeworkPresenterMembersInjector,
      Provider<AssginHomeworkModel> modelProvider) {
    return new AssginHomeworkPresenter_Factory(assginHomeworkPresenterMembersInjector, modelProvider);
  }
}
