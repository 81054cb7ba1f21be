/*
 * Builds ShareHomeworkModel objects for Dagger. get() takes an IRepositoryManager from the
 * provider, creates a new ShareHomeworkModel with it, and returns the object after the members
 * injector has processed it, so each call produces a separate model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareHomeworkModel_Factory implements Factory<ShareHomeworkModel> {
  private final MembersInjector<ShareHomeworkModel> shareHomeworkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShareHomeworkModel_Factory(
      MembersInjector<ShareHomeworkModel> shareHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts guard against null arguments only when assertions are enabled at runtime;
    // otherwise a null is stored and fails later in get().
    assert shareHomeworkModelMembersInjector != null;
    this.shareHomeworkModelMembersInjector = shareHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareHomeworkModel get() {
    return MembersInjectors.injectMembers(
        shareHomeworkModelMembersInjector, new ShareHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Forwards both arguments to the constructor.
   */
  public static Factory<ShareHomeworkModel> create(
      MembersInjector<ShareHomeworkModel> shareHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShareHomeworkModel_Factory(shareHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
