/*
 * Hands a ClassTestGradeActivity, its finder and source to ClassTestGradeActivity_ViewBinding and
 * returns that binding as the Unbinder to release later.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTestGradeActivity_ViewBinder implements ViewBinder<ClassTestGradeActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassTestGradeActivity target, Object source) {
    return new ClassTestGradeActivity_ViewBinding<>(target, finder, source);
  }
}
