/*
 * Supplies the presenter for a ClassTestGradeActivity from a Provider. The provider is checked by
 * an assert, which runs only when assertions are enabled. injectMembers rejects a null activity
 * with NullPointerException and otherwise delegates presenter injection to
 * BaseActivity_MembersInjector. create is a static factory that does the same as calling the
 * constructor.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ClassTestGradePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTestGradeActivity_MembersInjector implements MembersInjector<ClassTestGradeActivity> {
  private final Provider<ClassTestGradePresenter> mPresenterProvider;

  public ClassTestGradeActivity_MembersInjector(Provider<ClassTestGradePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTestGradeActivity> create(Provider<ClassTestGradePresenter> mPresenterProvider) {
    return new ClassTestGradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTestGradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
