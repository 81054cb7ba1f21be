/*
 * Supplies QuestionBankSecondFragment with its presenter. The provider passed to create or to the
 * constructor is stored, and each injectMembers call hands it to
 * RxFragment_MembersInjector.injectMPresenter to set the base fragment's presenter field. The
 * fragment's initInject starts this through the fragment component.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentQuestionBankSecondPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankSecondFragment_MembersInjector implements MembersInjector<QuestionBankSecondFragment> {
  private final Provider<FragmentQuestionBankSecondPresenter> mPresenterProvider;

  public QuestionBankSecondFragment_MembersInjector(
      Provider<FragmentQuestionBankSecondPresenter> mPresenterProvider) {
    // The assert only takes effect when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankSecondFragment> create(
      Provider<FragmentQuestionBankSecondPresenter> mPresenterProvider) {
    return new QuestionBankSecondFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankSecondFragment instance) {
    // A null target is rejected with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
