/*
 * Links ButterKnife's Finder-based binding to this activity: bind builds a ViewBinding that looks
 * up the views at once and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHomeworkDetailActivity_ViewBinder implements ViewBinder<LookHomeworkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LookHomeworkDetailActivity target, Object source) {
    return new LookHomeworkDetailActivity_ViewBinding<>(target, finder, source);
  }
}
