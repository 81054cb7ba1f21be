/*
 * Creates the view binding for an activity, passing the Finder and source object straight to
 * LookHomeworkActivity_ViewBinding.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHomeworkActivity_ViewBinder implements ViewBinder<LookHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, LookHomeworkActivity target, Object source) {
    return new LookHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
