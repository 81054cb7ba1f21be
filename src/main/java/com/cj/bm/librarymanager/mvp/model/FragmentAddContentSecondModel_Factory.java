/*
 * Supplies FragmentAddContentSecondModel to Dagger. Each get() builds a new model from the
 * repository manager provider, then passes it through the members injector before handing it back.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentAddContentSecondModel_Factory implements Factory<FragmentAddContentSecondModel> {
  /**
   * Applied to each new instance after the constructor has run.
   */
  private final MembersInjector<FragmentAddContentSecondModel> fragmentAddContentSecondModelMembersInjector;
  /**
   * Read on every get() rather than once at factory creation.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentAddContentSecondModel_Factory(
      MembersInjector<FragmentAddContentSecondModel> fragmentAddContentSecondModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when JVM assertions are on; otherwise nulls pass through and fail later, in
    // get().
    assert fragmentAddContentSecondModelMembersInjector != null;
    this.fragmentAddContentSecondModelMembersInjector = fragmentAddContentSecondModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentAddContentSecondModel get() {
    // injectMembers runs the injector on the fresh model and returns that same object.
    return MembersInjectors.injectMembers(
        fragmentAddContentSecondModelMembersInjector,
        new FragmentAddContentSecondModel(repositoryManagerProvider.get()));
  }

  /**
   * Convenience creator equivalent to calling the constructor.
   */
  public static Factory<FragmentAddContentSecondModel> create(
      MembersInjector<FragmentAddContentSecondModel> fragmentAddContentSecondModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentAddContentSecondModel_Factory(
        fragmentAddContentSecondModelMembersInjector, repositoryManagerProvider);
  }
}
