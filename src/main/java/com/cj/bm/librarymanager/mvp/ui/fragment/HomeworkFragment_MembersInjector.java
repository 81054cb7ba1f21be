/*
 * Injects a HomeworkFragment's FragmentClassPresenter from the provider through the base
 * fragment's mPresenter injector; injectMembers throws a NullPointerException for a null fragment.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkFragment_MembersInjector implements MembersInjector<HomeworkFragment> {
  private final Provider<FragmentClassPresenter> mPresenterProvider;

  public HomeworkFragment_MembersInjector(Provider<FragmentClassPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeworkFragment> create(Provider<FragmentClassPresenter> mPresenterProvider) {
    return new HomeworkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a presenter from the provider, so what is stored depends on the provider's
    // scope.
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
