/*
 * Dagger member injector for GradeFragment. It holds a presenter provider and, in injectMembers,
 * passes it to the base fragment's injector, which sets the presenter.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentGradePresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeFragment_MembersInjector implements MembersInjector<GradeFragment> {
  private final Provider<FragmentGradePresenter> mPresenterProvider;

  public GradeFragment_MembersInjector(Provider<FragmentGradePresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GradeFragment> create(
      Provider<FragmentGradePresenter> mPresenterProvider) {
    return new GradeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GradeFragment instance) {
    // A null fragment fails with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than an instance, so the base injector decides when the
    // presenter is obtained.
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
