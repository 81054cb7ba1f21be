/*
 * Supplies BookDetailPresenter instances for Dagger. get() creates the presenter with a model from
 * modelProvider, runs member injection on it and returns it. A new presenter comes back from every
 * call, and the factory stores nothing beyond its two collaborators.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BookDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final MembersInjector<BookDetailPresenter> bookDetailPresenterMembersInjector;

  private final Provider<BookDetailModel> modelProvider;

  public BookDetailPresenter_Factory(
      MembersInjector<BookDetailPresenter> bookDetailPresenterMembersInjector,
      Provider<BookDetailModel> modelProvider) {
    // Active only when assertions are enabled.
    assert bookDetailPresenterMembersInjector != null;
    this.bookDetailPresenterMembersInjector = bookDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookDetailPresenter get() {
    // Construction first, then field injection on the new object.
    return MembersInjectors.injectMembers(
        bookDetailPresenterMembersInjector, new BookDetailPresenter(modelProvider.get()));
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<BookDetailPresenter> create(
      MembersInjector<BookDetailPresenter> bookDetailPresenterMembersInjector,
      Provider<BookDetailModel> modelProvider) {
    return new BookDetailPresenter_Factory(bookDetailPresenterMembersInjector, modelProvider);
  }
}
