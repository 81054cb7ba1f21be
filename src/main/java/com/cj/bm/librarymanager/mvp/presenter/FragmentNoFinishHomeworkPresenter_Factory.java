/*
 * Produces FragmentNoFinishHomeworkPresenter instances for dependency injection. get() asks the
 * provider for a FragmentNoFinishHomeworkModel on every call, passes it to the presenter
 * constructor and then applies member injection. The members injector and the model provider are
 * fixed once, in the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentNoFinishHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentNoFinishHomeworkPresenter_Factory implements Factory<FragmentNoFinishHomeworkPresenter> {
  private final MembersInjector<FragmentNoFinishHomeworkPresenter> fragmentNoFinishHomeworkPresenterMembersInjector;

  private final Provider<FragmentNoFinishHomeworkModel> modelProvider;

  public FragmentNoFinishHomeworkPresenter_Factory(
      MembersInjector<FragmentNoFinishHomeworkPresenter> fragmentNoFinishHomeworkPresenterMembersInjector,
      Provider<FragmentNoFinishHomeworkModel> modelProvider) {
    // Both asserts are skipped unless assertions are enabled, in which case a null dependency
    // stops construction with an AssertionError.
    assert fragmentNoFinishHomeworkPresenterMembersInjector != null;
    this.fragmentNoFinishHomeworkPresenterMembersInjector = fragmentNoFinishHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentNoFinishHomeworkPresenter get() {
    // The order matters: the presenter is constructed with the model first, and member injection
    // then runs on that same instance.
    return MembersInjectors.injectMembers(
        fragmentNoFinishHomeworkPresenterMembersInjector,
        new FragmentNoFinishHomeworkPresenter(modelProvider.get()));
  }

  /**
   * Static entry point that returns a new factory for the given injector and provider on every
   * call.
   */
  public static Factory<FragmentNoFinishHomeworkPresenter> create(
      MembersInjector<FragmentNoFinishHomeworkPresenter> fragmentNoFinishHomeworkPresenterMembersInjector,
      Provider<FragmentNoFinishHomeworkModel> modelProvider) {
    return new FragmentNoFinishHomeworkPresenter_Factory(
        fragmentNoFinishHomeworkPresenterMembersInjector, modelProvider);
  }
}
