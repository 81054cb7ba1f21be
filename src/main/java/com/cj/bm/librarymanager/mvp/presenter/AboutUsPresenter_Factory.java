/*
 * Supplies AboutUsPresenter instances to Dagger. Each get() asks the model provider for an
 * AboutUsModel and constructs a new presenter with it. It then runs the members injector on that
 * presenter before returning the same instance, so every call yields a distinct, fully injected
 * presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AboutUsModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsPresenter_Factory(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // silently and fails later inside get().
    assert aboutUsPresenterMembersInjector != null;
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsPresenter get() {
    return MembersInjectors.injectMembers(
        aboutUsPresenterMembersInjector, new AboutUsPresenter(modelProvider.get()));
  }

  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsPresenter_Factory(aboutUsPresenterMembersInjector, modelProvider);
  }
}
