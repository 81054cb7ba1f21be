/*
 * Butter Knife entry point for ChooseStudentActivity; each bind call returns a new
 * ChooseStudentActivity_ViewBinding for the target.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseStudentActivity_ViewBinder implements ViewBinder<ChooseStudentActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseStudentActivity target, Object source) {
    return new ChooseStudentActivity_ViewBinding<>(target, finder, source);
  }
}
