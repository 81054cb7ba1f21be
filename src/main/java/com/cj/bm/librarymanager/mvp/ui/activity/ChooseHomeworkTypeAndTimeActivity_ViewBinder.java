/*
 * Binds views into a ChooseHomeworkTypeAndTimeActivity by creating its
 * ChooseHomeworkTypeAndTimeActivity_ViewBinding, which does the lookups and later unbinds them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseHomeworkTypeAndTimeActivity_ViewBinder implements ViewBinder<ChooseHomeworkTypeAndTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseHomeworkTypeAndTimeActivity target, Object source) {
    return new ChooseHomeworkTypeAndTimeActivity_ViewBinding<>(target, finder, source);
  }
}
