/*
 * Supplies EditInformationModel instances to Dagger, building each one from the provided
 * repository manager and passing it through the members injector before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditInformationModel_Factory implements Factory<EditInformationModel> {
  private final MembersInjector<EditInformationModel> editInformationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditInformationModel_Factory(
      MembersInjector<EditInformationModel> editInformationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Asserts only take effect with assertions enabled, so without them a null injector or
    // provider is kept as is.
    assert editInformationModelMembersInjector != null;
    this.editInformationModelMembersInjector = editInformationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditInformationModel get() {
    // A new EditInformationModel is made on every get; this factory caches nothing.
    return MembersInjectors.injectMembers(
        editInformationModelMembersInjector, new EditInformationModel(repositoryManagerProvider.get()));
  }

  public static Factory<EditInformationModel> create(
      MembersInjector<EditInformationModel> editInformationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditInformationModel_Factory(editInformationModelMembersInjector, repositoryManagerProvider);
  }
}
