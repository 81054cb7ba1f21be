/*
 * Dagger members injector for BeforeOrAfterTestActivity. It holds a provider for the presenter,
 * and injectMembers hands that provider to the base activity's injector, which sets the mPresenter
 * field. create is the static factory that builds it.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.BeforeOrAfterTestPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforeOrAfterTestActivity_MembersInjector implements MembersInjector<BeforeOrAfterTestActivity> {
  private final Provider<BeforeOrAfterTestPresenter> mPresenterProvider;

  public BeforeOrAfterTestActivity_MembersInjector(
      Provider<BeforeOrAfterTestPresenter> mPresenterProvider) {
    // Runs only when Java assertions are enabled, so otherwise a null provider is not caught here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BeforeOrAfterTestActivity> create(
      Provider<BeforeOrAfterTestPresenter> mPresenterProvider) {
    return new BeforeOrAfterTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BeforeOrAfterTestActivity instance) {
    // Rejects a null target with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
