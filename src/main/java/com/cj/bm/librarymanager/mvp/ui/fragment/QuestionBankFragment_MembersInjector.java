/*
 * Supplies QuestionBankFragment with its presenter. The provider passed to create or to the
 * constructor is kept, and each injectMembers call passes it to
 * RxFragment_MembersInjector.injectMPresenter, which sets the base fragment's presenter field.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentQueationBankPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankFragment_MembersInjector implements MembersInjector<QuestionBankFragment> {
  private final Provider<FragmentQueationBankPresenter> mPresenterProvider;

  public QuestionBankFragment_MembersInjector(
      Provider<FragmentQueationBankPresenter> mPresenterProvider) {
    // The assert is only checked when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankFragment> create(
      Provider<FragmentQueationBankPresenter> mPresenterProvider) {
    return new QuestionBankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankFragment instance) {
    // A null target is rejected with an explicit NullPointerException before any injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
