/*
 * Injects the presenter into a CheckHomeworkFragment. The constructor or create captures a
 * presenter provider, and injectMembers later passes that provider with the fragment to
 * RxFragment_MembersInjector.injectMPresenter. The shared base-class routine then fills the
 * presenter field, so this class adds no injection logic of its own.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckHomeworkPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckHomeworkFragment_MembersInjector implements MembersInjector<CheckHomeworkFragment> {
  private final Provider<FragmentCheckHomeworkPresenter> mPresenterProvider;

  public CheckHomeworkFragment_MembersInjector(Provider<FragmentCheckHomeworkPresenter> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, which they are not by default, so this
    // null check may be skipped.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckHomeworkFragment> create(Provider<FragmentCheckHomeworkPresenter> mPresenterProvider) {
    return new CheckHomeworkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckHomeworkFragment instance) {
    // A null fragment is rejected here with a NullPointerException before it can reach the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
