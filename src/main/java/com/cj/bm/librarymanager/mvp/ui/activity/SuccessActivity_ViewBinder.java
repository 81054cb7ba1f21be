/*
 * Butter Knife entry point that binds a SuccessActivity by returning a new
 * SuccessActivity_ViewBinding as its Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuccessActivity_ViewBinder implements ViewBinder<SuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, SuccessActivity target, Object source) {
    return new SuccessActivity_ViewBinding<>(target, finder, source);
  }
}
