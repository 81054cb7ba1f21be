package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds BeforeOrAfterTestModel objects for Dagger. Each get call creates a new model from the
 * provider's current repository manager and then passes it through the members injector. The
 * public constructor and create both take the injector and the provider, and create only calls the
 * constructor.
 */
public final class BeforeOrAfterTestModel_Factory implements Factory<BeforeOrAfterTestModel> {
  private final MembersInjector<BeforeOrAfterTestModel> beforeOrAfterTestModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BeforeOrAfterTestModel_Factory(
      MembersInjector<BeforeOrAfterTestModel> beforeOrAfterTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions are checked only when enabled.
    assert beforeOrAfterTestModelMembersInjector != null;
    this.beforeOrAfterTestModelMembersInjector = beforeOrAfterTestModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BeforeOrAfterTestModel get() {
    // The model is fully constructed before member injection, so injected fields are set after the
    // repository manager reaches BaseModel.
    return MembersInjectors.injectMembers(
        beforeOrAfterTestModelMembersInjector,
        new BeforeOrAfterTestModel(repositoryManagerProvider.get()));
  }

  /**
   * Static factory method with the same arguments as the constructor.
   */
  public static Factory<BeforeOrAfterTestModel> create(
      MembersInjector<BeforeOrAfterTestModel> beforeOrAfterTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BeforeOrAfterTestModel_Factory(
        beforeOrAfterTestModelMembersInjector, repositoryManagerProvider);
  }
}
