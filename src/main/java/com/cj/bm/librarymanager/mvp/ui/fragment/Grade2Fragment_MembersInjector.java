/*
 * Sets the presenter on a Grade2Fragment by passing it and the presenter Provider to
 * RxFragment_MembersInjector.injectMPresenter. create is a static factory around the constructor.
 * The null check on the provider is an assert and runs only when assertions are enabled.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentGrade2Presenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Grade2Fragment_MembersInjector implements MembersInjector<Grade2Fragment> {
  private final Provider<FragmentGrade2Presenter> mPresenterProvider;

  public Grade2Fragment_MembersInjector(Provider<FragmentGrade2Presenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Grade2Fragment> create(
      Provider<FragmentGrade2Presenter> mPresenterProvider) {
    return new Grade2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Grade2Fragment instance) {
    // Injecting into a null instance fails at once with NullPointerException instead of reaching
    // the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
