/*
 * Gives BooksListActivity its presenter. injectMembers rejects a null activity and passes the
 * presenter Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BooksListPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooksListActivity_MembersInjector implements MembersInjector<BooksListActivity> {
  private final Provider<BooksListPresenter> mPresenterProvider;

  public BooksListActivity_MembersInjector(Provider<BooksListPresenter> mPresenterProvider) {  
    // Runs only when JVM assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BooksListActivity> create(Provider<BooksListPresenter> mPresenterProvider) {  
      return new BooksListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BooksListActivity instance) {  
    // A null activity fails at once with a NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
