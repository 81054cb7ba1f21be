/*
 * A Dagger Factory for ChooseHomeworkTypePresenter. get() asks the Provider for a
 * ChooseHomeworkTypeModel, constructs the presenter with it, and runs the members injector on the
 * result; create only wraps the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkTypeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseHomeworkTypePresenter_Factory implements Factory<ChooseHomeworkTypePresenter> {
  private final MembersInjector<ChooseHomeworkTypePresenter> chooseHomeworkTypePresenterMembersInjector;

  private final Provider<ChooseHomeworkTypeModel> modelProvider;

  public ChooseHomeworkTypePresenter_Factory(
      MembersInjector<ChooseHomeworkTypePresenter> chooseHomeworkTypePresenterMembersInjector,
      Provider<ChooseHomeworkTypeModel> modelProvider) {
    // These checks only fire when assertions are enabled at runtime, so with them off a null
    // injector or provider only shows up when get() is called.
    assert chooseHomeworkTypePresenterMembersInjector != null;
    this.chooseHomeworkTypePresenterMembersInjector = chooseHomeworkTypePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseHomeworkTypePresenter get() {
    // A new presenter is built on every call, using whatever model instance the provider returns
    // at that moment.
    return MembersInjectors.injectMembers(
        chooseHomeworkTypePresenterMembersInjector,
        new ChooseHomeworkTypePresenter(modelProvider.get()));
  }

  public static Factory<ChooseHomeworkTypePresenter> create(
      MembersInjector<ChooseHomeworkTypePresenter> chooseHomeworkTypePresenterMembersInjector,
      Provider<ChooseHomeworkTypeModel> modelProvider) {
    return new ChooseHomeworkTypePresenter_Factory(
        chooseHomeworkTypePresenterMembersInjector, modelProvider);
  }
}
