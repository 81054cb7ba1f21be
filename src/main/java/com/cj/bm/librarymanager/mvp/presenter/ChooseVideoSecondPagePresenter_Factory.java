/*
 * A Dagger Factory for ChooseVideoSecondPagePresenter. Its get() takes a
 * ChooseVideoSecondPageModel from the provider, constructs the presenter around it, and runs the
 * members injector before returning it; create builds the factory from the same two dependencies.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseVideoSecondPageModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseVideoSecondPagePresenter_Factory implements Factory<ChooseVideoSecondPagePresenter> {
  private final MembersInjector<ChooseVideoSecondPagePresenter> chooseVideoSecondPagePresenterMembersInjector;

  private final Provider<ChooseVideoSecondPageModel> modelProvider;

  public ChooseVideoSecondPagePresenter_Factory(
      MembersInjector<ChooseVideoSecondPagePresenter> chooseVideoSecondPagePresenterMembersInjector,
      Provider<ChooseVideoSecondPageModel> modelProvider) {
    // These asserts only guard the constructor when assertions are on; otherwise a null dependency
    // is only noticed when get() uses it.
    assert chooseVideoSecondPagePresenterMembersInjector != null;
    this.chooseVideoSecondPagePresenterMembersInjector = chooseVideoSecondPagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseVideoSecondPagePresenter get() {
    // Every call yields a separately constructed presenter, with member injection applied after
    // construction and before it is returned.
    return MembersInjectors.injectMembers(
        chooseVideoSecondPagePresenterMembersInjector,
        new ChooseVideoSecondPagePresenter(modelProvider.get()));
  }

  public static Factory<ChooseVideoSecondPagePresenter> create(
      MembersInjector<ChooseVideoSecondPagePresenter> chooseVideoSecondPagePresenterMembersInjector,
      Provider<ChooseVideoSecondPageModel> modelProvider) {
    return new ChooseVideoSecondPagePresenter_Factory(
        chooseVideoSecondPagePresenterMembersInjector, modelProvider);
  }
}
