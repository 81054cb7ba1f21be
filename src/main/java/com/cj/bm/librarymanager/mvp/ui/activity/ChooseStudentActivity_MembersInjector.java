/*
 * Supplies a ChooseStudentActivity with its presenter. The constructor keeps the presenter
 * provider and create() wraps it, and injectMembers hands the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseStudentPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseStudentActivity_MembersInjector implements MembersInjector<ChooseStudentActivity> {
  private final Provider<ChooseStudentPresenter> mPresenterProvider;

  public ChooseStudentActivity_MembersInjector(Provider<ChooseStudentPresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled, so a null provider can otherwise pass
    // silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseStudentActivity> create(
      Provider<ChooseStudentPresenter> mPresenterProvider) {
    return new ChooseStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseStudentActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
