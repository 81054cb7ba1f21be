/*
 * Puts BookDetailActivity's presenter in place by passing the provider to
 * BaseActivity_MembersInjector.injectMPresenter. create only wraps the provider; the constructor's
 * assert checks it only when assertions are enabled. injectMembers throws NullPointerException for
 * a null activity before touching the provider.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BookDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
  private final Provider<BookDetailPresenter> mPresenterProvider;

  public BookDetailActivity_MembersInjector(Provider<BookDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookDetailActivity> create(Provider<BookDetailPresenter> mPresenterProvider) {
    return new BookDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
