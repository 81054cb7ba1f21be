/*
 * Dagger members injector for the question bank activity. It stores the presenter provider given
 * at construction and, on each injectMembers call, rejects a null activity and passes the activity
 * and provider to the base activity's injector.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.TotalQuestionBankPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalQuestionBankActivity_MembersInjector implements MembersInjector<TotalQuestionBankActivity> {
  private final Provider<TotalQuestionBankPresenter> mPresenterProvider;

  public TotalQuestionBankActivity_MembersInjector(
      Provider<TotalQuestionBankPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled at runtime, so a null provider may otherwise be
    // stored without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TotalQuestionBankActivity> create(
      Provider<TotalQuestionBankPresenter> mPresenterProvider) {
    return new TotalQuestionBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TotalQuestionBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the base injector decides when a presenter is obtained
    // from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
