/*
 * Sets the presenter on a ChooseHomeworkTypeAndTimeActivity, which is injected with the same
 * ChooseHomeworkTypePresenter type as the homework-type screen. It draws the instance from the
 * Provider and hands the field write to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHomeworkTypeAndTimeActivity_MembersInjector
    implements MembersInjector<ChooseHomeworkTypeAndTimeActivity> {
  private final Provider<ChooseHomeworkTypePresenter> mPresenterProvider;

  public ChooseHomeworkTypeAndTimeActivity_MembersInjector(
      Provider<ChooseHomeworkTypePresenter> mPresenterProvider) {
    // Checks only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseHomeworkTypeAndTimeActivity> create(
      Provider<ChooseHomeworkTypePresenter> mPresenterProvider) {
    return new ChooseHomeworkTypeAndTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseHomeworkTypeAndTimeActivity instance) {
    // A null instance is rejected up front with a NullPointerException naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
