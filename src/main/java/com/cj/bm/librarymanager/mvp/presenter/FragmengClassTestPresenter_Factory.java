/*
 * Supplies FragmengClassTestPresenter instances: get constructs one with a model from the provider
 * and then applies the members injector to it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.FragmentClassTestModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmengClassTestPresenter_Factory
    implements Factory<FragmengClassTestPresenter> {
  /**
   * Runs on each presenter after construction, so any members declared for injection in the class
   * hierarchy are filled before use.
   */
  private final MembersInjector<FragmengClassTestPresenter>
      fragmengClassTestPresenterMembersInjector;

  private final Provider<FragmentClassTestModel> modelProvider;

  public FragmengClassTestPresenter_Factory(
      MembersInjector<FragmengClassTestPresenter> fragmengClassTestPresenterMembersInjector,
      Provider<FragmentClassTestModel> modelProvider) {
    // These null checks act only when assertions are enabled.
    assert fragmengClassTestPresenterMembersInjector != null;
    this.fragmengClassTestPresenterMembersInjector = fragmengClassTestPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmengClassTestPresenter get() {
    // The model provider is called on each get, and the finished presenter is what injectMembers
    // returns.
    return MembersInjectors.injectMembers(
        fragmengClassTestPresenterMembersInjector,
        new FragmengClassTestPresenter(modelProvider.get()));
  }

  public static Factory<FragmengClassTestPresenter> create(
      MembersInjector<FragmengClassTestPresenter> fragmengClassTestPresenterMembersInjector,
      Provider<FragmentClassTestModel> modelProvider) {
    return new FragmengClassTestPresenter_Factory(
        fragmengClassTestPresenterMembersInjector, modelProvider);
  }
}
