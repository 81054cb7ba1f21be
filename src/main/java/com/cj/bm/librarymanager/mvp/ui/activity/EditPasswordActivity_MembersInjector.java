/*
 * Injects an EditPasswordActivity: create wraps a presenter Provider, and injectMembers passes the
 * activity and provider to BaseActivity_MembersInjector, which sets mPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.EditPasswordPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordActivity_MembersInjector implements MembersInjector<EditPasswordActivity> {
  private final Provider<EditPasswordPresenter> mPresenterProvider;

  public EditPasswordActivity_MembersInjector(Provider<EditPasswordPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPasswordActivity> create(Provider<EditPasswordPresenter> mPresenterProvider) {
    return new EditPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPasswordActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
