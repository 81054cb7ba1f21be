/*
 * Fills a NoFinishHomeworkFragment's presenter for Dagger. It keeps the presenter Provider, and
 * injectMembers passes the fragment and the provider to
 * RxFragment_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentNoFinishHomeworkPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoFinishHomeworkFragment_MembersInjector
    implements MembersInjector<NoFinishHomeworkFragment> {
  private final Provider<FragmentNoFinishHomeworkPresenter> mPresenterProvider;

  public NoFinishHomeworkFragment_MembersInjector(
      Provider<FragmentNoFinishHomeworkPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoFinishHomeworkFragment> create(
      Provider<FragmentNoFinishHomeworkPresenter> mPresenterProvider) {
    // A static factory that does the same as calling the constructor.
    return new NoFinishHomeworkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoFinishHomeworkFragment instance) {
    // A null fragment throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
