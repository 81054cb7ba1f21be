/*
 * Dagger Factory for NoClassManagePresenter. get() creates the presenter with the model from
 * modelProvider, applies noClassManagePresenterMembersInjector to it, and returns that same
 * object.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.NoClassManageModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoClassManagePresenter_Factory implements Factory<NoClassManagePresenter> {
  private final MembersInjector<NoClassManagePresenter> noClassManagePresenterMembersInjector;

  private final Provider<NoClassManageModel> modelProvider;

  public NoClassManagePresenter_Factory(
      MembersInjector<NoClassManagePresenter> noClassManagePresenterMembersInjector,
      Provider<NoClassManageModel> modelProvider) {
    // These assertion-based null checks take effect only when assertions are enabled.
    assert noClassManagePresenterMembersInjector != null;
    this.noClassManagePresenterMembersInjector = noClassManagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoClassManagePresenter get() {
    // A new presenter is built per call, so repeated get() calls never share one.
    return MembersInjectors.injectMembers(
        noClassManagePresenterMembersInjector, new NoClassManagePresenter(modelProvider.get()));
  }

  /**
   * Static creator that matches the constructor's signature.
   */
  public static Factory<NoClassManagePresenter> create(
      MembersInjector<NoClassManagePresenter> noClassManagePresenterMembersInjector,
      Provider<NoClassManageModel> modelProvider) {
    return new NoClassManagePresenter_Factory(noClassManagePresenterMembersInjector, modelProvider);
  }
}
