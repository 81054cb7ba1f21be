/*
 * Supplies the presenter to a SingleFragment. The provider given at construction is stored, and
 * each injectMembers call hands it to the shared RxFragment_MembersInjector helper, which sets
 * mPresenter on the fragment.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentTogetherPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleFragment_MembersInjector implements MembersInjector<SingleFragment> {
  private final Provider<FragmentTogetherPresenter> mPresenterProvider;

  public SingleFragment_MembersInjector(Provider<FragmentTogetherPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleFragment> create(
      Provider<FragmentTogetherPresenter> mPresenterProvider) {
    return new SingleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleFragment instance) {
    // A null target is rejected with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
