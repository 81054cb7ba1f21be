/*
 * Dagger Factory producing MyEvaluateBankPresenter. It holds a members injector and a model
 * Provider. get() uses the model first, for the constructor, and applies the injector afterwards
 * to the built object.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MyEvaluateBankModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyEvaluateBankPresenter_Factory implements Factory<MyEvaluateBankPresenter> {
  private final MembersInjector<MyEvaluateBankPresenter> myEvaluateBankPresenterMembersInjector;

  private final Provider<MyEvaluateBankModel> modelProvider;

  public MyEvaluateBankPresenter_Factory(
      MembersInjector<MyEvaluateBankPresenter> myEvaluateBankPresenterMembersInjector,
      Provider<MyEvaluateBankModel> modelProvider) {
    // These asserts do nothing unless assertions are enabled. When they are, a null argument
    // throws AssertionError.
    assert myEvaluateBankPresenterMembersInjector != null;
    this.myEvaluateBankPresenterMembersInjector = myEvaluateBankPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyEvaluateBankPresenter get() {
    // No instance is reused: every call constructs and injects a fresh presenter.
    return MembersInjectors.injectMembers(
        myEvaluateBankPresenterMembersInjector, new MyEvaluateBankPresenter(modelProvider.get()));
  }

  /**
   * Convenience static creator that takes the same arguments as the constructor.
   */
  public static Factory<MyEvaluateBankPresenter> create(
      MembersInjector<MyEvaluateBankPresenter> myEvaluateBankPresenterMembersInjector,
      Provider<MyEvaluateBankModel> modelProvider) {
    return new MyEvaluateBankPresenter_Factory(myEvaluateBankPresenterMembersInjector, modelProvider);
  }
}
