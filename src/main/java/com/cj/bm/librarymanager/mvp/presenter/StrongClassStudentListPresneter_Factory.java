/*
 * Builds StrongClassStudentListPresneter instances for injection. get() asks modelProvider for a
 * model, passes it to the presenter's constructor, then runs the members injector on the new
 * object before returning it. Both collaborators are fixed when the factory is built and are
 * reused by every get() call.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.StrongClassStudentListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StrongClassStudentListPresneter_Factory
    implements Factory<StrongClassStudentListPresneter> {
  private final MembersInjector<StrongClassStudentListPresneter>
      strongClassStudentListPresneterMembersInjector;

  private final Provider<StrongClassStudentListModel> modelProvider;

  public StrongClassStudentListPresneter_Factory(
      MembersInjector<StrongClassStudentListPresneter> strongClassStudentListPresneterMembersInjector,
      Provider<StrongClassStudentListModel> modelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise the argument is stored
    // whatever its value.
    assert strongClassStudentListPresneterMembersInjector != null;
    this.strongClassStudentListPresneterMembersInjector =
        strongClassStudentListPresneterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call builds a new presenter, and construction comes first so injectMembers always
   * receives a fully built object.
   */
  @Override
  public StrongClassStudentListPresneter get() {
    return MembersInjectors.injectMembers(
        strongClassStudentListPresneterMembersInjector,
        new StrongClassStudentListPresneter(modelProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<StrongClassStudentListPresneter> create(
      MembersInjector<StrongClassStudentListPresneter> strongClassStudentListPresneterMembersInjector,
      Provider<StrongClassStudentListModel> modelProvider) {
    return new StrongClassStudentListPresneter_Factory(
        strongClassStudentListPresneterMembersInjector, modelProvider);
  }
}
