/*
 * Dagger member injector for EditQuestionActivity. It holds a provider of EditQuestionPresenter,
 * and injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter. The
 * presenter is therefore injected through the base activity's helper rather than through a field
 * declared here. create is a static factory that calls the same constructor.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.EditQuestionPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditQuestionActivity_MembersInjector implements MembersInjector<EditQuestionActivity> {
  private final Provider<EditQuestionPresenter> mPresenterProvider;

  public EditQuestionActivity_MembersInjector(Provider<EditQuestionPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditQuestionActivity> create(
      Provider<EditQuestionPresenter> mPresenterProvider) {
    return new EditQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditQuestionActivity instance) {
    // A null activity fails at once with a NullPointerException, before the base-class helper is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
