/*
 * Injects the presenter into a ClassTestActivity: the provider given to create or the constructor
 * is kept, and each injectMembers call passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ClassTestPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTestActivity_MembersInjector implements MembersInjector<ClassTestActivity> {
  private final Provider<ClassTestPresenter> mPresenterProvider;

  public ClassTestActivity_MembersInjector(Provider<ClassTestPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTestActivity> create(
      Provider<ClassTestPresenter> mPresenterProvider) {
    return new ClassTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTestActivity instance) {
    // A null activity fails with NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
