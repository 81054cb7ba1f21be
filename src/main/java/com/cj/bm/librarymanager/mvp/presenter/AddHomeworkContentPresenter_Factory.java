/*
 * Supplies AddHomeworkContentPresenter instances to Dagger. On each get() a new presenter is
 * constructed with a model from the provider, which gives it its own pageIndex starting at 1. The
 * members injector is then run on that presenter before it is returned. The static create() builds
 * the same factory as the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AddHomeworkContentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddHomeworkContentPresenter_Factory
    implements Factory<AddHomeworkContentPresenter> {
  private final MembersInjector<AddHomeworkContentPresenter>
      addHomeworkContentPresenterMembersInjector;

  private final Provider<AddHomeworkContentModel> modelProvider;

  public AddHomeworkContentPresenter_Factory(
      MembersInjector<AddHomeworkContentPresenter> addHomeworkContentPresenterMembersInjector,
      Provider<AddHomeworkContentModel> modelProvider) {
    // Both null checks depend on JVM assertions being enabled; otherwise nulls are accepted here
    // and fail in get().
    assert addHomeworkContentPresenterMembersInjector != null;
    this.addHomeworkContentPresenterMembersInjector = addHomeworkContentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddHomeworkContentPresenter get() {
    return MembersInjectors.injectMembers(
        addHomeworkContentPresenterMembersInjector,
        new AddHomeworkContentPresenter(modelProvider.get()));
  }

  public static Factory<AddHomeworkContentPresenter> create(
      MembersInjector<AddHomeworkContentPresenter> addHomeworkContentPresenterMembersInjector,
      Provider<AddHomeworkContentModel> modelProvider) {
    return new AddHomeworkContentPresenter_Factory(
        addHomeworkContentPresenterMembersInjector, modelProvider);
  }
}
