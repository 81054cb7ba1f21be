/*
 * Injects the presenter into AddStudentActivity for Dagger. injectMembers passes the activity and
 * the stored provider to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter
 * field. create and the constructor only keep the provider.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AddStudentPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentActivity_MembersInjector
    implements MembersInjector<AddStudentActivity> {
  private final Provider<AddStudentPresenter> mPresenterProvider;

  public AddStudentActivity_MembersInjector(
      Provider<AddStudentPresenter> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStudentActivity> create(
      Provider<AddStudentPresenter> mPresenterProvider) {
    return new AddStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStudentActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
