/*
 * Adapts StrongClassStudentListSecondActivity_ViewBinding to the ViewBinder interface: each bind
 * builds a new binding, and the returned Unbinder releases those views later.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrongClassStudentListSecondActivity_ViewBinder implements ViewBinder<StrongClassStudentListSecondActivity> {
  @Override
  public Unbinder bind(Finder finder, StrongClassStudentListSecondActivity target, Object source) {
    return new StrongClassStudentListSecondActivity_ViewBinding<>(target, finder, source);
  }
}
