/*
 * Binds an AddStudentNoRegisterActivity by building its view binding, which performs every view
 * lookup during construction and returns the handle used to unbind.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddStudentNoRegisterActivity_ViewBinder implements ViewBinder<AddStudentNoRegisterActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AddStudentNoRegisterActivity target, Object source) {
    return new AddStudentNoRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
