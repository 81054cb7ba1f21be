/*
 * Dagger Factory for LookHomeworkDetailPresenter that pairs a model Provider with a
 * MembersInjector. get() asks the provider for a model and passes it to the presenter's
 * constructor. It then injects members into the new object and returns it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.LookHomeworkDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkDetailPresenter_Factory implements Factory<LookHomeworkDetailPresenter> {
  private final MembersInjector<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterMembersInjector;

  private final Provider<LookHomeworkDetailModel> modelProvider;

  public LookHomeworkDetailPresenter_Factory(
      MembersInjector<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterMembersInjector,
      Provider<LookHomeworkDetailModel> modelProvider) {
    // These null checks depend on assertions being enabled at run time; with assertions off, nulls
    // are accepted.
    assert lookHomeworkDetailPresenterMembersInjector != null;
    this.lookHomeworkDetailPresenterMembersInjector = lookHomeworkDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookHomeworkDetailPresenter get() {
    // A new presenter is created on every call and nothing here caches it, so any reuse must come
    // from whatever holds this factory.
    return MembersInjectors.injectMembers(
        lookHomeworkDetailPresenterMembersInjector, new LookHomeworkDetailPresenter(modelProvider.get()));
  }

  public static Factory<LookHomeworkDetailPresenter> create(
      MembersInjector<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterMembersInjector,
      Provider<LookHomeworkDetailModel> modelProvider) {
    return new LookHomeworkDetailPresenter_Factory(lookHomeworkDetailPresenterMembersInjector, modelProvider);
  }
}
