/*
 * Supplies ShareHomeworkPresenter instances for dependency injection. get() constructs a new
 * presenter around the ShareHomeworkModel the provider currently returns, then runs the members
 * injector on it before handing it out.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ShareHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareHomeworkPresenter_Factory implements Factory<ShareHomeworkPresenter> {
  private final MembersInjector<ShareHomeworkPresenter> shareHomeworkPresenterMembersInjector;

  private final Provider<ShareHomeworkModel> modelProvider;

  public ShareHomeworkPresenter_Factory(
      MembersInjector<ShareHomeworkPresenter> shareHomeworkPresenterMembersInjector,
      Provider<ShareHomeworkModel> modelProvider) {
    // Null checks run only when assertions are enabled; otherwise null is stored and fails later,
    // inside get().
    assert shareHomeworkPresenterMembersInjector != null;
    this.shareHomeworkPresenterMembersInjector = shareHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareHomeworkPresenter get() {
    // Every call builds a separate presenter, so each one starts with its own pageIndex of 1.
    return MembersInjectors.injectMembers(
        shareHomeworkPresenterMembersInjector, new ShareHomeworkPresenter(modelProvider.get()));
  }

  /**
   * Static factory method that wraps the constructor with the same two arguments.
   */
  public static Factory<ShareHomeworkPresenter> create(
      MembersInjector<ShareHomeworkPresenter> shareHomeworkPresenterMembersInjector,
      Provider<ShareHomeworkModel> modelProvider) {
    return new ShareHomeworkPresenter_Factory(shareHomeworkPresenterMembersInjector, modelProvider);
  }
}
