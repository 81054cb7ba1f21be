/*
 * Injects a HaveClassFragment's presenter from the provider through the base fragment's mPresenter
 * injector; injectMembers rejects a null fragment with a NullPointerException.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentHaveClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveClassFragment_MembersInjector implements MembersInjector<HaveClassFragment> {
  private final Provider<FragmentHaveClassPresenter> mPresenterProvider;

  public HaveClassFragment_MembersInjector(Provider<FragmentHaveClassPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HaveClassFragment> create(Provider<FragmentHaveClassPresenter> mPresenterProvider) {
    return new HaveClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HaveClassFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a presenter from the provider; whether it is new or shared depends on the
    // provider's scope.
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
