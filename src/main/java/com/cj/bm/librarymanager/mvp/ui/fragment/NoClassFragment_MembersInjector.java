/*
 * Fills a NoClassFragment's presenter for Dagger: it holds the presenter Provider and hands both
 * fragment and provider to RxFragment_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentNoClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoClassFragment_MembersInjector
    implements MembersInjector<NoClassFragment> {
  private final Provider<FragmentNoClassPresenter> mPresenterProvider;

  public NoClassFragment_MembersInjector(Provider<FragmentNoClassPresenter> mPresenterProvider) {
    // Java checks the assert only when assertions are enabled, so otherwise a null provider is
    // simply stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoClassFragment> create(
      Provider<FragmentNoClassPresenter> mPresenterProvider) {
    return new NoClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoClassFragment instance) {
    // A null fragment fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
