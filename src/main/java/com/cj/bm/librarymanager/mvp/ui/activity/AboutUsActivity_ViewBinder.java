/*
 * Butter Knife entry point: binding an AboutUsActivity creates an AboutUsActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
