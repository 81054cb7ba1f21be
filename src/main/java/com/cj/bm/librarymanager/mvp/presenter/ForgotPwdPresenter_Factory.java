/*
 * Supplies ForgotPwdPresenter instances, each built from the model provider and then passed
 * through the members injector before it is returned.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ForgotPwdModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector;

  private final Provider<ForgotPwdModel> modelProvider;

  public ForgotPwdPresenter_Factory(
      MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector,
      Provider<ForgotPwdModel> modelProvider) {
    // These asserts catch a null argument only when assertions are enabled.
    assert forgotPwdPresenterMembersInjector != null;
    this.forgotPwdPresenterMembersInjector = forgotPwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // Every get makes a new presenter and queries the model provider once, so whether the model is
    // shared depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        forgotPwdPresenterMembersInjector, new ForgotPwdPresenter(modelProvider.get()));
  }

  public static Factory<ForgotPwdPresenter> create(
      MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector,
      Provider<ForgotPwdModel> modelProvider) {
    return new ForgotPwdPresenter_Factory(forgotPwdPresenterMembersInjector, modelProvider);
  }
}
