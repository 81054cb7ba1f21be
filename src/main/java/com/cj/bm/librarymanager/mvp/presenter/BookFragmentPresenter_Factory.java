/*
 * Supplies BookFragmentPresenter instances for Dagger. get() builds the presenter around a model
 * taken from modelProvider, passes it through the members injector and returns it. Each call
 * creates a new presenter, and both collaborators are set once in the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.BookFragmentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookFragmentPresenter_Factory implements Factory<BookFragmentPresenter> {
  private final MembersInjector<BookFragmentPresenter> bookFragmentPresenterMembersInjector;

  private final Provider<BookFragmentModel> modelProvider;

  public BookFragmentPresenter_Factory(
      MembersInjector<BookFragmentPresenter> bookFragmentPresenterMembersInjector,
      Provider<BookFragmentModel> modelProvider) {
    // Takes effect only when the JVM runs with assertions enabled.
    assert bookFragmentPresenterMembersInjector != null;
    this.bookFragmentPresenterMembersInjector = bookFragmentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookFragmentPresenter get() {
    // Member injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        bookFragmentPresenterMembersInjector, new BookFragmentPresenter(modelProvider.get()));
  }

  /**
   * Static entry point returning a new factory.
   */
  public static Factory<BookFragmentPresenter> create(
      MembersInjector<BookFragmentPresenter> bookFragmentPresenterMembersInjector,
      Provider<BookFragmentModel> modelProvider) {
    return new BookFragmentPresenter_Factory(bookFragmentPresenterMembersInjector, modelProvider);
  }
}
