/*
 * Builds CheckHomeworkPresenter objects: get() pulls a CheckHomeworkModel from its provider,
 * constructs the presenter with it, and then passes the result through the members injector. The
 * factory stores only those two collaborators, set once in the constructor or through create, and
 * makes a new presenter on every get() call.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.CheckHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckHomeworkPresenter_Factory implements Factory<CheckHomeworkPresenter> {
  private final MembersInjector<CheckHomeworkPresenter> checkHomeworkPresenterMembersInjector;

  private final Provider<CheckHomeworkModel> modelProvider;

  public CheckHomeworkPresenter_Factory(
      MembersInjector<CheckHomeworkPresenter> checkHomeworkPresenterMembersInjector,
      Provider<CheckHomeworkModel> modelProvider) {
    assert checkHomeworkPresenterMembersInjector != null;
    this.checkHomeworkPresenterMembersInjector = checkHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckHomeworkPresenter get() {
    // The members injector runs after the constructor, and MembersInjectors.injectMembers returns
    // that same presenter, so callers receive an already injected object.
    return MembersInjectors.injectMembers(
        checkHomeworkPresenterMembersInjector, new CheckHomeworkPresenter(modelProvider.get()));
  }

  public static Factory<CheckHomeworkPresenter> create(
      MembersInjector<CheckHomeworkPresenter> checkHomeworkPresenterMembersInjector,
      Provider<CheckHomeworkModel> modelProvider) {
    return new CheckHomeworkPresenter_Factory(checkHomeworkPresenterMembersInjector, modelProvider);
  }
}
