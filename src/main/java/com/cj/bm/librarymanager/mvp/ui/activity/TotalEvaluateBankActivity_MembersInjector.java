/*
 * Dagger members injector that fills the activity's presenter dependency from a provider. It holds
 * the provider given at creation and, on each injectMembers call, hands that provider and the
 * activity to the base activity's injector.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.TotalEvaluateBankPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalEvaluateBankActivity_MembersInjector implements MembersInjector<TotalEvaluateBankActivity> {
  private final Provider<TotalEvaluateBankPresenter> mPresenterProvider;

  public TotalEvaluateBankActivity_MembersInjector(
      Provider<TotalEvaluateBankPresenter> mPresenterProvider) {
    // The assert only runs when the JVM has assertions enabled, so a null provider may otherwise
    // be stored silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TotalEvaluateBankActivity> create(
      Provider<TotalEvaluateBankPresenter> mPresenterProvider) {
    return new TotalEvaluateBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TotalEvaluateBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class's injector, passing the provider itself rather than a presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
