/*
 * Each bind call creates a new AssginHomeworkActivity_ViewBinding for the given target and source
 * and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssginHomeworkActivity_ViewBinder implements ViewBinder<AssginHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, AssginHomeworkActivity target, Object source) {
    return new AssginHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
