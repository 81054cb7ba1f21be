/*
 * Supplies BookAlreadyTakenPresenter instances for Dagger. get() builds the presenter from a model
 * taken from modelProvider, then passes it through the members injector, which sets its
 * mBorrowViewModel field, before returning it. Each call yields a new presenter, and nothing is
 * cached here.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BookAlreadyTakenModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookAlreadyTakenPresenter_Factory implements Factory<BookAlreadyTakenPresenter> {
  private final MembersInjector<BookAlreadyTakenPresenter> bookAlreadyTakenPresenterMembersInjector;

  private final Provider<BookAlreadyTakenModel> modelProvider;

  public BookAlreadyTakenPresenter_Factory(
      MembersInjector<BookAlreadyTakenPresenter> bookAlreadyTakenPresenterMembersInjector,
      Provider<BookAlreadyTakenModel> modelProvider) {
    // These checks take effect only with assertions enabled; otherwise a null is kept.
    assert bookAlreadyTakenPresenterMembersInjector != null;
    this.bookAlreadyTakenPresenterMembersInjector = bookAlreadyTakenPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookAlreadyTakenPresenter get() {
    // Member injection must follow construction, because the presenter's paging methods use
    // mBorrowViewModel, which only the injector sets.
    return MembersInjectors.injectMembers(
        bookAlreadyTakenPresenterMembersInjector, new BookAlreadyTakenPresenter(modelProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<BookAlreadyTakenPresenter> create(
      MembersInjector<BookAlreadyTakenPresenter> bookAlreadyTakenPresenterMembersInjector,
      Provider<BookAlreadyTakenModel> modelProvider) {
    return new BookAlreadyTakenPresenter_Factory(bookAlreadyTakenPresenterMembersInjector, modelProvider);
  }
}
