/*
 * Injects the presenter into AddHomeworkContentActivity for Dagger. injectMembers passes the
 * activity and the stored provider to BaseActivity_MembersInjector.injectMPresenter, which sets
 * the presenter field. create and the constructor only keep the provider.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AddHomeworkContentPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHomeworkContentActivity_MembersInjector
    implements MembersInjector<AddHomeworkContentActivity> {
  private final Provider<AddHomeworkContentPresenter> mPresenterProvider;

  public AddHomeworkContentActivity_MembersInjector(
      Provider<AddHomeworkContentPresenter> mPresenterProvider) {
    // Runs only when JVM assertions are enabled; otherwise a null provider is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddHomeworkContentActivity> create(
      Provider<AddHomeworkContentPresenter> mPresenterProvider) {
    return new AddHomeworkContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddHomeworkContentActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
