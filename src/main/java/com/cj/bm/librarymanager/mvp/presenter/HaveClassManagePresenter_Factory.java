/*
 * Produces HaveClassManagePresenter objects. It stores a members injector and a model provider,
 * and each get() combines them. A model is requested, the presenter is constructed with it, and
 * member injection runs on the new object before it is returned. No instance is cached here.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.HaveClassManageModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HaveClassManagePresenter_Factory implements Factory<HaveClassManagePresenter> {
  private final MembersInjector<HaveClassManagePresenter> haveClassManagePresenterMembersInjector;

  private final Provider<HaveClassManageModel> modelProvider;

  public HaveClassManagePresenter_Factory(
      MembersInjector<HaveClassManagePresenter> haveClassManagePresenterMembersInjector,
      Provider<HaveClassManageModel> modelProvider) {
    // Checked only when assertions are enabled. A null that slips through causes an exception in
    // get() instead.
    assert haveClassManagePresenterMembersInjector != null;
    this.haveClassManagePresenterMembersInjector = haveClassManagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HaveClassManagePresenter get() {
    // Constructor before member injection, so injected members are still unset during the
    // constructor.
    return MembersInjectors.injectMembers(
        haveClassManagePresenterMembersInjector, new HaveClassManagePresenter(modelProvider.get()));
  }

  public static Factory<HaveClassManagePresenter> create(
      MembersInjector<HaveClassManagePresenter> haveClassManagePresenterMembersInjector,
      Provider<HaveClassManageModel> modelProvider) {
    return new HaveClassManagePresenter_Factory(
        haveClassManagePresenterMembersInjector, modelProvider);
  }
}
