/*
 * Supplies the presenter to an RxMeFragment. The provider given at construction is stored, and
 * each injectMembers call hands it to the shared RxFragment_MembersInjector helper, which sets
 * mPresenter on the fragment.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.MeFragmentPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxMeFragment_MembersInjector implements MembersInjector<RxMeFragment> {
  private final Provider<MeFragmentPresenter> mPresenterProvider;

  public RxMeFragment_MembersInjector(Provider<MeFragmentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxMeFragment> create(Provider<MeFragmentPresenter> mPresenterProvider) {
    return new RxMeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxMeFragment instance) {
    // A null target is rejected with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
