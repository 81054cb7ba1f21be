/*
 * Dagger factory producing ClassTestPresenter. get() asks modelProvider for a ClassTestModel,
 * hands it to the constructor, then runs members injection on the new presenter and returns it.
 * Each call builds a new object; create() is the static form of the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ClassTestModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassTestPresenter_Factory implements Factory<ClassTestPresenter> {
  private final MembersInjector<ClassTestPresenter> classTestPresenterMembersInjector;
  private final Provider<ClassTestModel> modelProvider;

  @SuppressWarnings("unchecked")
  public ClassTestPresenter_Factory(
      MembersInjector<ClassTestPresenter> classTestPresenterMembersInjector,
      Provider<ClassTestModel> modelProvider) {
    // These are assert statements, so the null checks vanish when assertions are off. A null
    // provider would then fail only inside get().
    assert classTestPresenterMembersInjector != null;
    this.classTestPresenterMembersInjector = classTestPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassTestPresenter get() {
    return MembersInjectors.injectMembers(
        classTestPresenterMembersInjector, new ClassTestPresenter(modelProvider.get()));
  }

  public static Factory<ClassTestPresenter> create(
      MembersInjector<ClassTestPresenter> classTestPresenterMembersInjector,
      Provider<ClassTestModel> modelProvider) {
    return new ClassTestPresenter_Factory(classTestPresenterMembersInjector, modelProvider);
  }
}
