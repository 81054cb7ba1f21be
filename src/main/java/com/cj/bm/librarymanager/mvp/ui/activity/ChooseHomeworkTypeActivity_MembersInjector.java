/*
 * Sets the presenter on a ChooseHomeworkTypeActivity. It takes an instance from the Provider
 * supplied at construction and hands the actual field write to
 * BaseActivity_MembersInjector.injectMPresenter. The activity's initInject reaches this through
 * its activity component.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHomeworkTypeActivity_MembersInjector
    implements MembersInjector<ChooseHomeworkTypeActivity> {
  private final Provider<ChooseHomeworkTypePresenter> mPresenterProvider;

  public ChooseHomeworkTypeActivity_MembersInjector(
      Provider<ChooseHomeworkTypePresenter> mPresenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseHomeworkTypeActivity> create(
      Provider<ChooseHomeworkTypePresenter> mPresenterProvider) {
    return new ChooseHomeworkTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseHomeworkTypeActivity instance) {
    // Fails fast with a clear message instead of failing inside the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider, so each injection may get a new or a shared instance
    // as the provider decides.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
