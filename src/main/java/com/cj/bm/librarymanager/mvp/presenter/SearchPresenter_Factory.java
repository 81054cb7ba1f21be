/*
 * Supplies SearchPresenter instances for dependency injection: get() builds a new presenter from
 * the model provider's current SearchModel, then runs the members injector on it before returning
 * it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.SearchModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchModel> modelProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchModel> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, when get() uses it.
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call constructs a fresh presenter and asks the provider for a model at that moment.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(modelProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchModel> modelProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, modelProvider);
  }
}
