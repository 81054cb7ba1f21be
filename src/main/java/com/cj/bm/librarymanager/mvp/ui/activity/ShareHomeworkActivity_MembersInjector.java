/*
 * Gives a ShareHomeworkActivity its presenter: for each instance, the held Provider is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ShareHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareHomeworkActivity_MembersInjector implements MembersInjector<ShareHomeworkActivity> {
  private final Provider<ShareHomeworkPresenter> mPresenterProvider;

  public ShareHomeworkActivity_MembersInjector(Provider<ShareHomeworkPresenter> mPresenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareHomeworkActivity> create(
      Provider<ShareHomeworkPresenter> mPresenterProvider) {
    return new ShareHomeworkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareHomeworkActivity instance) {
    // A null activity fails at once with NullPointerException and never reaches the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
