/*
 * Butter Knife entry point for BelongSchoolActivity; bind returns a new
 * BelongSchoolActivity_ViewBinding, which performs the view lookups and serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BelongSchoolActivity_ViewBinder implements ViewBinder<BelongSchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, BelongSchoolActivity target, Object source) {
    return new BelongSchoolActivity_ViewBinding<>(target, finder, source);
  }
}
