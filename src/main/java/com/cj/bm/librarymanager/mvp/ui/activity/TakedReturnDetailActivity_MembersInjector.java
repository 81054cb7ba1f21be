/*
 * Fills a TakedReturnDetailActivity's presenter from a Provider of TakedReturnDetailPresenter by
 * passing both to BaseActivity_MembersInjector.injectMPresenter, which writes the field.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.TakedReturnDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakedReturnDetailActivity_MembersInjector
    implements MembersInjector<TakedReturnDetailActivity> {
  private final Provider<TakedReturnDetailPresenter> mPresenterProvider;

  public TakedReturnDetailActivity_MembersInjector(
      Provider<TakedReturnDetailPresenter> mPresenterProvider) {
    // This null check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakedReturnDetailActivity> create(
      Provider<TakedReturnDetailPresenter> mPresenterProvider) {
    return new TakedReturnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakedReturnDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
