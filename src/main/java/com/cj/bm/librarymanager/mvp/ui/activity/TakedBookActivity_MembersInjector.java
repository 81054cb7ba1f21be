/*
 * Fills a TakedBookActivity's presenter from a Provider of TakedBookPresenter by passing the
 * instance and the provider to BaseActivity_MembersInjector.injectMPresenter, which writes the
 * field.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.TakedBookPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakedBookActivity_MembersInjector
    implements MembersInjector<TakedBookActivity> {
  private final Provider<TakedBookPresenter> mPresenterProvider;

  public TakedBookActivity_MembersInjector(Provider<TakedBookPresenter> mPresenterProvider) {
    // This null check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakedBookActivity> create(
      Provider<TakedBookPresenter> mPresenterProvider) {
    return new TakedBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakedBookActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
