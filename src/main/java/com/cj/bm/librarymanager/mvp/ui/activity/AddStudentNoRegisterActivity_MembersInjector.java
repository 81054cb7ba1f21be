/*
 * Supplies an AddStudentNoRegisterActivity with its presenter: the provider given at construction
 * is handed to the shared base-activity injector, which sets the activity's mPresenter field from
 * it.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AddStudentNoRegisterPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentNoRegisterActivity_MembersInjector
    implements MembersInjector<AddStudentNoRegisterActivity> {
  private final Provider<AddStudentNoRegisterPresenter> mPresenterProvider;

  public AddStudentNoRegisterActivity_MembersInjector(
      Provider<AddStudentNoRegisterPresenter> mPresenterProvider) {
    // This is a Java assert, so it is checked only when the JVM runs with assertions enabled;
    // otherwise a null provider is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStudentNoRegisterActivity> create(
      Provider<AddStudentNoRegisterPresenter> mPresenterProvider) {
    return new AddStudentNoRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStudentNoRegisterActivity instance) {
    // Rejects a null activity before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
