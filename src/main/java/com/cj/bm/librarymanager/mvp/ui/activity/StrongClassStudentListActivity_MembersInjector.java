/*
 * Gives a StrongClassStudentListActivity its presenter: for each instance injected, the held
 * Provider is passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.StrongClassStudentListPresneter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrongClassStudentListActivity_MembersInjector implements MembersInjector<StrongClassStudentListActivity> {
  private final Provider<StrongClassStudentListPresneter> mPresenterProvider;

  public StrongClassStudentListActivity_MembersInjector(
      Provider<StrongClassStudentListPresneter> mPresenterProvider) {
    // This check only runs when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<StrongClassStudentListActivity> create(
      Provider<StrongClassStudentListPresneter> mPresenterProvider) {
    return new StrongClassStudentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StrongClassStudentListActivity instance) {
    // A null activity fails at once with NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
