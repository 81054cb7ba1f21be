/*
 * Butter Knife entry point for BeforeOrAfterTestActivity: bind builds the matching ViewBinding,
 * which looks up the views at once and is returned as the Unbinder for later release.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BeforeOrAfterTestActivity_ViewBinder implements ViewBinder<BeforeOrAfterTestActivity> {
  @Override
  public Unbinder bind(Finder finder, BeforeOrAfterTestActivity target, Object source) {
    return new BeforeOrAfterTestActivity_ViewBinding<>(target, finder, source);
  }
}
