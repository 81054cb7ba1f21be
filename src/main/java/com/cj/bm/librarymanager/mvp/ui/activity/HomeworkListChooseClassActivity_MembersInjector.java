/*
 * Supplies the presenter for HomeworkListChooseClassActivity through Dagger. The constructor, or
 * create, keeps a ChooseClassPresenter provider. injectMembers passes that provider, together with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ChooseClassPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkListChooseClassActivity_MembersInjector
    implements MembersInjector<HomeworkListChooseClassActivity> {
  private final Provider<ChooseClassPresenter> mPresenterProvider;

  public HomeworkListChooseClassActivity_MembersInjector(
      Provider<ChooseClassPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeworkListChooseClassActivity> create(
      Provider<ChooseClassPresenter> mPresenterProvider) {
    return new HomeworkListChooseClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkListChooseClassActivity instance) {
    // A null activity fails here with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
