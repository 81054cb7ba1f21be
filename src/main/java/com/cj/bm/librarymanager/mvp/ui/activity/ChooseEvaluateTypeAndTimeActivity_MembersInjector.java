/*
 * Injects a ChooseEvaluateTypeAndTimeActivity with Dagger, using a Provider of
 * ChooseHomeworkTypePresenter, which is the presenter type this activity is given. The create
 * method and the constructor only store the provider. Each injectMembers call rejects a null
 * activity and then hands the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseEvaluateTypeAndTimeActivity_MembersInjector implements MembersInjector<ChooseEvaluateTypeAndTimeActivity> {
  private final Provider<ChooseHomeworkTypePresenter> mPresenterProvider;

  public ChooseEvaluateTypeAndTimeActivity_MembersInjector(Provider<ChooseHomeworkTypePresenter> mPresenterProvider) {
    // This null check only takes effect when Java assertions are enabled. Otherwise a null
    // provider passes through unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseEvaluateTypeAndTimeActivity> create(
      Provider<ChooseHomeworkTypePresenter> mPresenterProvider) {
    return new ChooseEvaluateTypeAndTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseEvaluateTypeAndTimeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
