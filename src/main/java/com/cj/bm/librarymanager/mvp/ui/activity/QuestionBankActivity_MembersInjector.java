/*
 * Injects the presenter into a QuestionBankActivity. create or the constructor stores a Provider.
 * injectMembers throws NullPointerException for a null activity and otherwise passes the provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.QuestionBankPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankActivity_MembersInjector implements MembersInjector<QuestionBankActivity> {
  private final Provider<QuestionBankPresenter> mPresenterProvider;

  public QuestionBankActivity_MembersInjector(Provider<QuestionBankPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankActivity> create(
      Provider<QuestionBankPresenter> mPresenterProvider) {
    return new QuestionBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
