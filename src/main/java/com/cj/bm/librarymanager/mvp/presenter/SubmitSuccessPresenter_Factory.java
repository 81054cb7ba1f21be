/*
 * Builds SubmitSuccessPresenter instances for injection. get() takes a model from modelProvider,
 * constructs the presenter with it, and then lets the members injector fill any injected fields
 * before handing the object back.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.SubmitSuccessModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitSuccessPresenter_Factory implements Factory<SubmitSuccessPresenter> {
  private final MembersInjector<SubmitSuccessPresenter> submitSuccessPresenterMembersInjector;

  /**
   * Asked once per get() call, so each presenter is given whatever model the provider returns at
   * that moment.
   */
  private final Provider<SubmitSuccessModel> modelProvider;

  public SubmitSuccessPresenter_Factory(
      MembersInjector<SubmitSuccessPresenter> submitSuccessPresenterMembersInjector,
      Provider<SubmitSuccessModel> modelProvider) {
    assert submitSuccessPresenterMembersInjector != null;
    this.submitSuccessPresenterMembersInjector = submitSuccessPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * The constructor call must come before injectMembers, since the injector works on an existing
   * object.
   */
  @Override
  public SubmitSuccessPresenter get() {
    return MembersInjectors.injectMembers(
        submitSuccessPresenterMembersInjector, new SubmitSuccessPresenter(modelProvider.get()));
  }

  /**
   * Static shortcut to the constructor that returns the object typed as Factory.
   */
  public static Factory<SubmitSuccessPresenter> create(
      MembersInjector<SubmitSuccessPresenter> submitSuccessPresenterMembersInjector,
      Provider<SubmitSuccessModel> modelProvider) {
    return new SubmitSuccessPresenter_Factory(submitSuccessPresenterMembersInjector, modelProvider);
  }
}
