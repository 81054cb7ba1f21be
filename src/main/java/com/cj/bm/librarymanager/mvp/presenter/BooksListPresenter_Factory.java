/*
 * Supplies BooksListPresenter instances for Dagger. get() constructs a presenter with a model from
 * modelProvider, applies the members injector and returns it. Every call gives a new presenter
 * with its own page counter, starting at page 1.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BooksListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BooksListPresenter_Factory implements Factory<BooksListPresenter> {
  private final MembersInjector<BooksListPresenter> booksListPresenterMembersInjector;

  private final Provider<BooksListModel> modelProvider;

  public BooksListPresenter_Factory(
      MembersInjector<BooksListPresenter> booksListPresenterMembersInjector,
      Provider<BooksListModel> modelProvider) {
    // Enforced only when assertions are enabled.
    assert booksListPresenterMembersInjector != null;
    this.booksListPresenterMembersInjector = booksListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BooksListPresenter get() {
    // Injection runs on the object after its constructor.
    return MembersInjectors.injectMembers(
        booksListPresenterMembersInjector, new BooksListPresenter(modelProvider.get()));
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<BooksListPresenter> create(
      MembersInjector<BooksListPresenter> booksListPresenterMembersInjector,
      Provider<BooksListModel> modelProvider) {
    return new BooksListPresenter_Factory(booksListPresenterMembersInjector, modelProvider);
  }
}
