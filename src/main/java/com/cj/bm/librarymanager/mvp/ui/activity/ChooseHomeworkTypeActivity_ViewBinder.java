/*
 * Binds views into a ChooseHomeworkTypeActivity by creating a
 * ChooseHomeworkTypeActivity_ViewBinding, whose constructor does every lookup and whose unbind
 * clears them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseHomeworkTypeActivity_ViewBinder implements ViewBinder<ChooseHomeworkTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseHomeworkTypeActivity target, Object source) {
    return new ChooseHomeworkTypeActivity_ViewBinding<>(target, finder, source);
  }
}
