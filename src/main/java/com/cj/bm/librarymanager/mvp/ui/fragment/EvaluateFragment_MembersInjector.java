/*
 * Supplies an EvaluateFragment with its presenter. The injector keeps a Provider of
 * FragmentEvaluatePresenter, and injectMembers hands the fragment and that provider to
 * RxFragment_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentEvaluatePresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<FragmentEvaluatePresenter> mPresenterProvider;

  public EvaluateFragment_MembersInjector(Provider<FragmentEvaluatePresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateFragment> create(Provider<FragmentEvaluatePresenter> mPresenterProvider) {
    return new EvaluateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {  
    // A null instance is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
