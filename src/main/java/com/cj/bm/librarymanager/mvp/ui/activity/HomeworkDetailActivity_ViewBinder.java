/*
 * Connects the view-binding library to HomeworkDetailActivity by creating a
 * HomeworkDetailActivity_ViewBinding, which does the lookups, for each bind call.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkDetailActivity_ViewBinder implements ViewBinder<HomeworkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkDetailActivity target, Object source) {
    return new HomeworkDetailActivity_ViewBinding<>(target, finder, source);
  }
}
