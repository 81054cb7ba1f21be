/*
 * Dagger members injector for AddBookActivity: it holds a presenter provider and, for each
 * activity it injects, hands that provider to the base activity injector, which injects the
 * presenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AddBookPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBookActivity_MembersInjector implements MembersInjector<AddBookActivity> {
  private final Provider<AddBookPresenter> mPresenterProvider;

  public AddBookActivity_MembersInjector(Provider<AddBookPresenter> mPresenterProvider) {
    // This null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBookActivity> create(
      Provider<AddBookPresenter> mPresenterProvider) {
    return new AddBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBookActivity instance) {
    // A null activity fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
