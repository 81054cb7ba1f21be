/*
 * Supplies the presenter to a QuestionBankListSecondActivity. It holds a Provider of
 * QuestionBankListSecondPresenter, and on each injectMembers call it passes the instance and that
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.QuestionBankListSecondPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankListSecondActivity_MembersInjector
    implements MembersInjector<QuestionBankListSecondActivity> {
  private final Provider<QuestionBankListSecondPresenter> mPresenterProvider;

  public QuestionBankListSecondActivity_MembersInjector(
      Provider<QuestionBankListSecondPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is
    // accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankListSecondActivity> create(
      Provider<QuestionBankListSecondPresenter> mPresenterProvider) {
    return new QuestionBankListSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankListSecondActivity instance) {
    // Rejects a null target up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
