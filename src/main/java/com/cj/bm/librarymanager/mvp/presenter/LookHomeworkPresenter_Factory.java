/*
 * Creates LookHomeworkPresenter objects for Dagger in two steps. First it uses constructor
 * injection with a model taken from modelProvider. Then it applies member injection through the
 * stored MembersInjector.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.LookHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkPresenter_Factory implements Factory<LookHomeworkPresenter> {
  private final MembersInjector<LookHomeworkPresenter> lookHomeworkPresenterMembersInjector;

  private final Provider<LookHomeworkModel> modelProvider;

  public LookHomeworkPresenter_Factory(
      MembersInjector<LookHomeworkPresenter> lookHomeworkPresenterMembersInjector,
      Provider<LookHomeworkModel> modelProvider) {
    // These are Java asserts, so the null checks are skipped unless assertions are enabled.
    assert lookHomeworkPresenterMembersInjector != null;
    this.lookHomeworkPresenterMembersInjector = lookHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookHomeworkPresenter get() {
    // The order matters: the constructor needs the model, and members can only be injected into an
    // object that already exists.
    return MembersInjectors.injectMembers(
        lookHomeworkPresenterMembersInjector, new LookHomeworkPresenter(modelProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the result under the Factory interface type.
   */
  public static Factory<LookHomeworkPresenter> create(
      MembersInjector<LookHomeworkPresenter> lookHomeworkPresenterMembersInjector,
      Provider<LookHomeworkModel> modelProvider) {
    return new LookHomeworkPresenter_Factory(lookHomeworkPresenterMembersInjector, modelProvider);
  }
}
