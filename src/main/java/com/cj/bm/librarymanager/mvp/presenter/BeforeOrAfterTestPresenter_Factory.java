/*
 * Builds BeforeOrAfterTestPresenter instances for Dagger. get() takes a model from modelProvider,
 * calls the constructor with it, then runs the members injector on the new object and returns it.
 * Each get() makes a fresh presenter, and this class keeps no instance of its own; both
 * collaborators are fixed when the factory is built.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BeforeOrAfterTestModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BeforeOrAfterTestPresenter_Factory implements Factory<BeforeOrAfterTestPresenter> {
  private final MembersInjector<BeforeOrAfterTestPresenter> beforeOrAfterTestPresenterMembersInjector;

  private final Provider<BeforeOrAfterTestModel> modelProvider;

  public BeforeOrAfterTestPresenter_Factory(
      MembersInjector<BeforeOrAfterTestPresenter> beforeOrAfterTestPresenterMembersInjector,
      Provider<BeforeOrAfterTestModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails later in get().
    assert beforeOrAfterTestPresenterMembersInjector != null;
    this.beforeOrAfterTestPresenterMembersInjector = beforeOrAfterTestPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BeforeOrAfterTestPresenter get() {
    // The constructor runs before member injection, so injected fields are filled only after
    // construction has finished.
    return MembersInjectors.injectMembers(
        beforeOrAfterTestPresenterMembersInjector, new BeforeOrAfterTestPresenter(modelProvider.get()));
  }

  /**
   * Static entry point that returns the same object the public constructor would build.
   */
  public static Factory<BeforeOrAfterTestPresenter> create(
      MembersInjector<BeforeOrAfterTestPresenter> beforeOrAfterTestPresenterMembersInjector,
      Provider<BeforeOrAfterTestModel> modelProvider) {
    return new BeforeOrAfterTestPresenter_Factory(beforeOrAfterTestPresenterMembersInjector, modelProvider);
  }
}
