/*
 * Factory used to bind a LoginActivity: it creates a LoginActivity_ViewBinding, whose constructor
 * performs every view lookup, and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity target,
      Object source) {
    return new com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity_ViewBinding<>(target, finder, source);
  }
}
