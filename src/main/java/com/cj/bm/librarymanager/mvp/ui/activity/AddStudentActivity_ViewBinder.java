/*
 * Supplies ButterKnife's ViewBinder for AddStudentActivity: bind builds the view binding that
 * assigns the fields and acts as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddStudentActivity_ViewBinder implements ViewBinder<AddStudentActivity> {
  @Override
  public Unbinder bind(Finder finder, AddStudentActivity target, Object source) {
    return new AddStudentActivity_ViewBinding<>(target, finder, source);
  }
}
