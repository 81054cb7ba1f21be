/*
 * bind returns a new HomeworkStudentListActivity_ViewBinding, which looks up the views at once and
 * later clears them as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkStudentListActivity_ViewBinder
    implements ViewBinder<HomeworkStudentListActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkStudentListActivity target, Object source) {
    return new HomeworkStudentListActivity_ViewBinding<>(target, finder, source);
  }
}
