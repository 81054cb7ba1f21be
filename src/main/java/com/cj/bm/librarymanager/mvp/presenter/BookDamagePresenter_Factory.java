/*
 * Supplies BookDamagePresenter instances for Dagger. get() constructs a presenter with a model
 * from modelProvider, applies the members injector to it and returns it. Every call produces a
 * separate presenter, and the factory itself holds only the two collaborators it was given.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BookDamageModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookDamagePresenter_Factory implements Factory<BookDamagePresenter> {
  private final MembersInjector<BookDamagePresenter> bookDamagePresenterMembersInjector;

  private final Provider<BookDamageModel> modelProvider;

  public BookDamagePresenter_Factory(
      MembersInjector<BookDamagePresenter> bookDamagePresenterMembersInjector,
      Provider<BookDamageModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert bookDamagePresenterMembersInjector != null;
    this.bookDamagePresenterMembersInjector = bookDamagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookDamagePresenter get() {
    // Injection happens on the finished object, after its constructor has run.
    return MembersInjectors.injectMembers(
        bookDamagePresenterMembersInjector, new BookDamagePresenter(modelProvider.get()));
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<BookDamagePresenter> create(
      MembersInjector<BookDamagePresenter> bookDamagePresenterMembersInjector,
      Provider<BookDamageModel> modelProvider) {
    return new BookDamagePresenter_Factory(bookDamagePresenterMembersInjector, modelProvider);
  }
}
