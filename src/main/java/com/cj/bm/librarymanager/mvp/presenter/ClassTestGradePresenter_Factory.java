/*
 * Dagger factory for ClassTestGradePresenter. get() pulls a ClassTestGradeModel from
 * modelProvider, constructs the presenter with it, and passes the instance through
 * MembersInjectors.injectMembers with the stored injector before returning it. A new presenter is
 * made on each call, and create() simply wraps the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ClassTestGradeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassTestGradePresenter_Factory implements Factory<ClassTestGradePresenter> {
  private final MembersInjector<ClassTestGradePresenter> classTestGradePresenterMembersInjector;
  private final Provider<ClassTestGradeModel> modelProvider;

  @SuppressWarnings("unchecked")
  public ClassTestGradePresenter_Factory(
      MembersInjector<ClassTestGradePresenter> classTestGradePresenterMembersInjector,
      Provider<ClassTestGradeModel> modelProvider) {
    // assert runs only with assertions enabled. Otherwise nulls are kept, and a null provider
    // shows up at get().
    assert classTestGradePresenterMembersInjector != null;
    this.classTestGradePresenterMembersInjector = classTestGradePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassTestGradePresenter get() {
    return MembersInjectors.injectMembers(
        classTestGradePresenterMembersInjector, new ClassTestGradePresenter(modelProvider.get()));
  }

  public static Factory<ClassTestGradePresenter> create(
      MembersInjector<ClassTestGradePresenter> classTestGradePresenterMembersInjector,
      Provider<ClassTestGradeModel> modelProvider) {
    return new ClassTestGradePresenter_Factory(classTestGradePresenterMembersInjector, modelProvider);
  }
}
