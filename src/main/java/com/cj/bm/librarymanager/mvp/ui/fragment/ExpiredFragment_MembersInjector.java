/*
 * Supplies an ExpiredFragment with its presenter. The injector keeps a Provider of
 * ExpiredPresenter, and injectMembers passes the fragment and that provider to
 * RxFragment_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.ExpiredPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredFragment_MembersInjector implements MembersInjector<ExpiredFragment> {
  private final Provider<ExpiredPresenter> mPresenterProvider;

  public ExpiredFragment_MembersInjector(Provider<ExpiredPresenter> mPresenterProvider) {  
    // Only enforced when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpiredFragment> create(Provider<ExpiredPresenter> mPresenterProvider) {
    return new ExpiredFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpiredFragment instance) {  
    // A null fragment fails here before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
