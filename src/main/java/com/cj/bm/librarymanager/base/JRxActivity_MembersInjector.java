/*
 * Dagger members injector for JRxActivity. It holds the presenter provider, and injectMembers
 * hands the instance and provider to BaseActivity_MembersInjector, which sets the presenter field.
 */
package com.cj.bm.librarymanager.base;

import com.cj.jcore.base.BaseActivity_MembersInjector;
import com.cj.jcore.mvp.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JRxActivity_MembersInjector<T extends IPresenter>
    implements MembersInjector<JRxActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public JRxActivity_MembersInjector(Provider<T> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<JRxActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new JRxActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(JRxActivity<T> instance) {
    // A null instance fails here, before the presenter provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
