/*
 * Creates ForgotPwdModel instances for Dagger: get constructs the model from the provider's
 * repository manager and returns it after the members injector has run.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPwdModel_Factory implements Factory<ForgotPwdModel> {
  private final MembersInjector<ForgotPwdModel> forgotPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgotPwdModel_Factory(
      MembersInjector<ForgotPwdModel> forgotPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts reject null arguments only when assertions are enabled.
    assert forgotPwdModelMembersInjector != null;
    this.forgotPwdModelMembersInjector = forgotPwdModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgotPwdModel get() {
    // A separate ForgotPwdModel is built on each call; nothing is reused between calls.
    return MembersInjectors.injectMembers(
        forgotPwdModelMembersInjector, new ForgotPwdModel(repositoryManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same injector and provider.
   */
  public static Factory<ForgotPwdModel> create(
      MembersInjector<ForgotPwdModel> forgotPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgotPwdModel_Factory(forgotPwdModelMembersInjector, repositoryManagerProvider);
  }
}
