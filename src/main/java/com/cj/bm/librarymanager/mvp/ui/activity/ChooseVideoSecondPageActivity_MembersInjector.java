/*
 * Gives a ChooseVideoSecondPageActivity its presenter through Dagger. The constructor or create
 * keeps a Provider. injectMembers, once the activity exists, passes it to
 * BaseActivity_MembersInjector, which sets the inherited presenter field used from init onward.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoSecondPagePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseVideoSecondPageActivity_MembersInjector
    implements MembersInjector<ChooseVideoSecondPageActivity> {
  private final Provider<ChooseVideoSecondPagePresenter> mPresenterProvider;

  public ChooseVideoSecondPageActivity_MembersInjector(
      Provider<ChooseVideoSecondPagePresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is accepted here
    // and fails at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseVideoSecondPageActivity> create(
      Provider<ChooseVideoSecondPagePresenter> mPresenterProvider) {
    return new ChooseVideoSecondPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseVideoSecondPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
