/*
 * Supplies the presenter for HomeworkStudentListActivity through Dagger. The constructor, or
 * create, keeps a BeforeOrAfterTestPresenter provider. injectMembers passes that provider,
 * together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BeforeOrAfterTestPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkStudentListActivity_MembersInjector
    implements MembersInjector<HomeworkStudentListActivity> {
  private final Provider<BeforeOrAfterTestPresenter> mPresenterProvider;

  public HomeworkStudentListActivity_MembersInjector(
      Provider<BeforeOrAfterTestPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeworkStudentListActivity> create(
      Provider<BeforeOrAfterTestPresenter> mPresenterProvider) {
    return new HomeworkStudentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkStudentListActivity instance) {
    // A null activity fails here with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
