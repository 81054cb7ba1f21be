/*
 * Dagger members injector that fills a StrongClassFragment's presenter from a Provider. The
 * presenter is the only member it sets, and it delegates that step to the base fragment's
 * injector.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentStrongClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrongClassFragment_MembersInjector implements MembersInjector<StrongClassFragment> {
  private final Provider<FragmentStrongClassPresenter> mPresenterProvider;

  public StrongClassFragment_MembersInjector(
      Provider<FragmentStrongClassPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StrongClassFragment> create(
      Provider<FragmentStrongClassPresenter> mPresenterProvider) {
    return new StrongClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StrongClassFragment instance) {
    // A null instance fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
