/*
 * Dagger MembersInjector for TogetherFragment that keeps a presenter provider. Its injectMembers
 * rejects a null fragment and then passes the fragment and the provider to
 * RxFragment_MembersInjector.injectMPresenter, which fills the fragment's mPresenter field.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentTogetherPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TogetherFragment_MembersInjector implements MembersInjector<TogetherFragment> {
  private final Provider<FragmentTogetherPresenter> mPresenterProvider;

  public TogetherFragment_MembersInjector(Provider<FragmentTogetherPresenter> mPresenterProvider) {  
    // The assert is checked only when assertions are enabled, so normally a null provider is
    // accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TogetherFragment> create(Provider<FragmentTogetherPresenter> mPresenterProvider) {  
      return new TogetherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TogetherFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
