/*
 * Sets an activity's presenter from a Provider, handing the assignment to the base activity's
 * injector, which fills the mPresenter field that the base class declares.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.MyQuestionBankPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuestionBankActivity_MembersInjector implements MembersInjector<MyQuestionBankActivity> {
  private final Provider<MyQuestionBankPresenter> mPresenterProvider;

  public MyQuestionBankActivity_MembersInjector(Provider<MyQuestionBankPresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyQuestionBankActivity> create(
      Provider<MyQuestionBankPresenter> mPresenterProvider) {  
      return new MyQuestionBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyQuestionBankActivity instance) {  
    // A null target fails at once, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether presenters are shared depends on its
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
