/*
 * Dagger factory for FragmentQuestionBankSecondModel. It holds a members injector and a provider
 * of IRepositoryManager. On each get it constructs the model from the provided manager, then
 * applies the injector to that object and returns it. create builds the factory from the same two
 * dependencies.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentQuestionBankSecondModel_Factory
    implements Factory<FragmentQuestionBankSecondModel> {
  private final MembersInjector<FragmentQuestionBankSecondModel>
      fragmentQuestionBankSecondModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentQuestionBankSecondModel_Factory(
      MembersInjector<FragmentQuestionBankSecondModel>
          fragmentQuestionBankSecondModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Plain assert statements check both arguments. Without assertions enabled, a null argument is
    // stored and fails later inside get.
    assert fragmentQuestionBankSecondModelMembersInjector != null;
    this.fragmentQuestionBankSecondModelMembersInjector =
        fragmentQuestionBankSecondModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentQuestionBankSecondModel get() {
    // Construction comes before member injection, so injected members are not yet set while the
    // constructor runs. Each call returns a separate instance.
    return MembersInjectors.injectMembers(
        fragmentQuestionBankSecondModelMembersInjector,
        new FragmentQuestionBankSecondModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentQuestionBankSecondModel> create(
      MembersInjector<FragmentQuestionBankSecondModel>
          fragmentQuestionBankSecondModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentQuestionBankSecondModel_Factory(
        fragmentQuestionBankSecondModelMembersInjector, repositoryManagerProvider);
  }
}
