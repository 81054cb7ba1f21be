/*
 * Supplies the presenter for a ConfirmAssignActivity from a Provider. The provider is checked by
 * an assert, which runs only when assertions are enabled. injectMembers rejects a null activity
 * with NullPointerException and otherwise delegates presenter injection to
 * BaseActivity_MembersInjector. create is a static factory that does the same as the constructor.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAssignActivity_MembersInjector implements MembersInjector<ConfirmAssignActivity> {
  private final Provider<AssginHomeworkPresenter> mPresenterProvider;

  public ConfirmAssignActivity_MembersInjector(Provider<AssginHomeworkPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmAssignActivity> create(Provider<AssginHomeworkPresenter> mPresenterProvider) {
    return new ConfirmAssignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmAssignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
