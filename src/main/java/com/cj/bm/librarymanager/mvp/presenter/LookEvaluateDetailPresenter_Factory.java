/*
 * Supplies LookEvaluateDetailPresenter instances to Dagger. Each get() builds a presenter from a
 * LookEvaluateDetailModel taken from modelProvider, then runs the members injector on it.
 * Constructor injection therefore always happens before any field or method injection.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.LookEvaluateDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookEvaluateDetailPresenter_Factory implements Factory<LookEvaluateDetailPresenter> {
  private final MembersInjector<LookEvaluateDetailPresenter> lookEvaluateDetailPresenterMembersInjector;

  private final Provider<LookEvaluateDetailModel> modelProvider;

  public LookEvaluateDetailPresenter_Factory(
      MembersInjector<LookEvaluateDetailPresenter> lookEvaluateDetailPresenterMembersInjector,
      Provider<LookEvaluateDetailModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored as is, and a null modelProvider would then throw when get() calls it.
    assert lookEvaluateDetailPresenterMembersInjector != null;
    this.lookEvaluateDetailPresenterMembersInjector = lookEvaluateDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookEvaluateDetailPresenter get() {
    return MembersInjectors.injectMembers(
        lookEvaluateDetailPresenterMembersInjector, new LookEvaluateDetailPresenter(modelProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<LookEvaluateDetailPresenter> create(
      MembersInjector<LookEvaluateDetailPresenter> lookEvaluateDetailPresenterMembersInjector,
      Provider<LookEvaluateDetailModel> modelProvider) {
    return new LookEvaluateDetailPresenter_Factory(lookEvaluateDetailPresenterMembersInjector, modelProvider);
  }
}
