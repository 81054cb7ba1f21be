/*
 * Dagger members injector for MyEvaluateBankActivity. create wraps a MyEvaluateBankPresenter
 * Provider, and injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * assigns the presenter field declared in the base activity class.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.MyEvaluateBankPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEvaluateBankActivity_MembersInjector implements MembersInjector<MyEvaluateBankActivity> {
  private final Provider<MyEvaluateBankPresenter> mPresenterProvider;

  public MyEvaluateBankActivity_MembersInjector(
      Provider<MyEvaluateBankPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyEvaluateBankActivity> create(
      Provider<MyEvaluateBankPresenter> mPresenterProvider) {
    return new MyEvaluateBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyEvaluateBankActivity instance) {
    // Throws a NullPointerException for a null activity before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
