/*
 * Gives a StrongClassStudentListSecondActivity its presenter. injectMembers takes a value from the
 * provider and stores it in the mPresenter field declared by the base activity, through
 * BaseActivity_MembersInjector.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.StrongClassStudentListPresneter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrongClassStudentListSecondActivity_MembersInjector implements MembersInjector<StrongClassStudentListSecondActivity> {
  private final Provider<StrongClassStudentListPresneter> mPresenterProvider;

  public StrongClassStudentListSecondActivity_MembersInjector(Provider<StrongClassStudentListPresneter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StrongClassStudentListSecondActivity> create(Provider<StrongClassStudentListPresneter> mPresenterProvider) {
      return new StrongClassStudentListSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StrongClassStudentListSecondActivity instance) {
    // A null activity fails here with a clear NullPointerException message rather than inside the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
