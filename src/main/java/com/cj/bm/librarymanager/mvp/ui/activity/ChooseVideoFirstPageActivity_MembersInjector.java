/*
 * Gives a ChooseVideoFirstPageActivity its presenter through Dagger. create or the constructor
 * keeps a Provider. injectMembers, called on an existing activity, passes that provider to
 * BaseActivity_MembersInjector, which fills the presenter field the activity inherits.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoFirstPagePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseVideoFirstPageActivity_MembersInjector
    implements MembersInjector<ChooseVideoFirstPageActivity> {
  private final Provider<ChooseVideoFirstPagePresenter> mPresenterProvider;

  public ChooseVideoFirstPageActivity_MembersInjector(
      Provider<ChooseVideoFirstPagePresenter> mPresenterProvider) {  
    // The assert runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseVideoFirstPageActivity> create(
      Provider<ChooseVideoFirstPagePresenter> mPresenterProvider) {
    return new ChooseVideoFirstPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseVideoFirstPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
