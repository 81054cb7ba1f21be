/*
 * Connects the view-binding library to HaveClassManageActivity by creating a
 * HaveClassManageActivity_ViewBinding, which does the lookups, for each bind call.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HaveClassManageActivity_ViewBinder implements ViewBinder<HaveClassManageActivity> {
  @Override
  public Unbinder bind(Finder finder, HaveClassManageActivity target, Object source) {
    return new HaveClassManageActivity_ViewBinding<>(target, finder, source);
  }
}
