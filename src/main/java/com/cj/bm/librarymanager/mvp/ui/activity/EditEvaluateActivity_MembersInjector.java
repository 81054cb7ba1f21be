/*
 * Injects an EditEvaluateActivity by passing an EditQuestionPresenter provider to the base
 * activity's injector helper. create and the constructor only store the provider; injectMembers
 * does the work on each call and rejects a null activity.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.EditQuestionPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEvaluateActivity_MembersInjector implements MembersInjector<EditEvaluateActivity> {
  private final Provider<EditQuestionPresenter> mPresenterProvider;

  public EditEvaluateActivity_MembersInjector(Provider<EditQuestionPresenter> mPresenterProvider) {
    // This check is an assert, so it runs only with assertions enabled; otherwise a null provider
    // is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditEvaluateActivity> create(Provider<EditQuestionPresenter> mPresenterProvider) {
    return new EditEvaluateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditEvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
