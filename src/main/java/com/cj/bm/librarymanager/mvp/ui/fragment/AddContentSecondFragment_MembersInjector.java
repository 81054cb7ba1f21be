/*
 * Injects AddContentSecondFragment for Dagger: it holds a presenter provider, and on injectMembers
 * it hands that provider to the base fragment's injector to set the presenter.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentSecondPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContentSecondFragment_MembersInjector
    implements MembersInjector<AddContentSecondFragment> {
  private final Provider<FragmentAddContentSecondPresenter> mPresenterProvider;

  public AddContentSecondFragment_MembersInjector(
      Provider<FragmentAddContentSecondPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddContentSecondFragment> create(
      Provider<FragmentAddContentSecondPresenter> mPresenterProvider) {
    return new AddContentSecondFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddContentSecondFragment instance) {
    // A null target fails at once with a NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
