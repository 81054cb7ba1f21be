/*
 * Gives a ChooseHomeworkActivity its presenter. It holds a Provider of ChooseHomeworkPresenter,
 * and in injectMembers it hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter the activity calls.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHomeworkActivity_MembersInjector
    implements MembersInjector<ChooseHomeworkActivity> {
  private final Provider<ChooseHomeworkPresenter> mPresenterProvider;

  public ChooseHomeworkActivity_MembersInjector(Provider<ChooseHomeworkPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise pass here
    // unnoticed.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseHomeworkActivity> create(Provider<ChooseHomeworkPresenter> mPresenterProvider) {
    return new ChooseHomeworkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseHomeworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
