/*
 * Injects a ChooseClassActivity with Dagger, using a Provider of ChooseClassPresenter that create
 * or the constructor stores in a final field. Each injectMembers call rejects a null activity and
 * then hands that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseClassPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClassActivity_MembersInjector implements MembersInjector<ChooseClassActivity> {
  private final Provider<ChooseClassPresenter> mPresenterProvider;

  public ChooseClassActivity_MembersInjector(Provider<ChooseClassPresenter> mPresenterProvider) {
    // A Java assert only runs when assertions are enabled, so in a normal run a null provider is
    // accepted here without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseClassActivity> create(
      Provider<ChooseClassPresenter> mPresenterProvider) {
    return new ChooseClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseClassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
