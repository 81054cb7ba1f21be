/*
 * Injects the presenter into a ChooseVideoThirdPageActivity: create or the constructor keeps a
 * provider, and each injectMembers call passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoThirdPagePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseVideoThirdPageActivity_MembersInjector implements MembersInjector<ChooseVideoThirdPageActivity> {
  private final Provider<ChooseVideoThirdPagePresenter> mPresenterProvider;

  public ChooseVideoThirdPageActivity_MembersInjector(
      Provider<ChooseVideoThirdPagePresenter> mPresenterProvider) {
    // The null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseVideoThirdPageActivity> create(
      Provider<ChooseVideoThirdPagePresenter> mPresenterProvider) {
    return new ChooseVideoThirdPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseVideoThirdPageActivity instance) {
    // A null activity is rejected with NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
