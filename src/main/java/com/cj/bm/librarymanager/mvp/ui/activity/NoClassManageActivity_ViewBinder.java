/*
 * Gives Butter Knife a factory for NoClassManageActivity bindings. bind builds a
 * NoClassManageActivity_ViewBinding, which looks up the views and serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoClassManageActivity_ViewBinder implements ViewBinder<NoClassManageActivity> {
  @Override
  public Unbinder bind(Finder finder, NoClassManageActivity target, Object source) {
    return new NoClassManageActivity_ViewBinding<>(target, finder, source);
  }
}
