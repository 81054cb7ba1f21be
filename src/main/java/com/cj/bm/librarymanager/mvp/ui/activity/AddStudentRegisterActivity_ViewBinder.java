/*
 * Binds an AddStudentRegisterActivity by constructing its view binding, which fills all the
 * activity's view fields immediately and is returned for later unbinding.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddStudentRegisterActivity_ViewBinder implements ViewBinder<AddStudentRegisterActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AddStudentRegisterActivity target, Object source) {
    return new AddStudentRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
