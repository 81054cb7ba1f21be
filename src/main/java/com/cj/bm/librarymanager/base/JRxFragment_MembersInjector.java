/*
 * Dagger members injector for JRxFragment. It holds the presenter provider, and injectMembers
 * hands the instance and provider to RxFragment_MembersInjector, which sets the presenter field.
 */
package com.cj.bm.librarymanager.base;

import com.cj.jcore.base.RxFragment_MembersInjector;
import com.cj.jcore.mvp.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JRxFragment_MembersInjector<T extends IPresenter>
    implements MembersInjector<JRxFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public JRxFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<JRxFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new JRxFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(JRxFragment<T> instance) {
    // A null instance fails here, before the presenter provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
