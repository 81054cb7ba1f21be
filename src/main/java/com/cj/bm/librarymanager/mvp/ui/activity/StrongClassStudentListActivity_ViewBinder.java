/*
 * Binds the views of a StrongClassStudentListActivity by creating a
 * StrongClassStudentListActivity_ViewBinding from the finder, target and source, returned as its
 * Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrongClassStudentListActivity_ViewBinder implements ViewBinder<StrongClassStudentListActivity> {
  @Override
  public Unbinder bind(
      Finder finder, StrongClassStudentListActivity target, Object source) {
    return new StrongClassStudentListActivity_ViewBinding<>(target, finder, source);
  }
}
