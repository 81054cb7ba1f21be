/*
 * Builds a ChooseHomeworkActivity_ViewBinding for the target, which looks up the activity's views
 * in the source through the finder and assigns them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseHomeworkActivity_ViewBinder
    implements ViewBinder<ChooseHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseHomeworkActivity target, Object source) {
    return new ChooseHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
