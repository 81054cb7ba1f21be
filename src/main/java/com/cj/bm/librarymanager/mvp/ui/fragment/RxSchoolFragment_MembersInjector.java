/*
 * Supplies the presenter to a RxSchoolFragment. The provider given at construction is stored, and
 * each injectMembers call hands it to the shared RxFragment_MembersInjector helper, which sets
 * mPresenter on the fragment.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentSchoolPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxSchoolFragment_MembersInjector implements MembersInjector<RxSchoolFragment> {
  private final Provider<FragmentSchoolPresenter> mPresenterProvider;

  public RxSchoolFragment_MembersInjector(Provider<FragmentSchoolPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxSchoolFragment> create(Provider<FragmentSchoolPresenter> mPresenterProvider) {
    return new RxSchoolFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxSchoolFragment instance) {
    // A null target is rejected with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
