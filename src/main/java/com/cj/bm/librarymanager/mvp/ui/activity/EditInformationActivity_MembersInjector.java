/*
 * Sets EditInformationActivity's presenter field from the given provider through the shared
 * BaseActivity_MembersInjector.injectMPresenter. create is a plain factory around the constructor,
 * whose assert on the provider only runs with assertions enabled. A null activity makes
 * injectMembers throw NullPointerException, so nothing is injected.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.EditInformationPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInformationActivity_MembersInjector implements MembersInjector<EditInformationActivity> {
  private final Provider<EditInformationPresenter> mPresenterProvider;

  public EditInformationActivity_MembersInjector(Provider<EditInformationPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInformationActivity> create(Provider<EditInformationPresenter> mPresenterProvider) {
    return new EditInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
