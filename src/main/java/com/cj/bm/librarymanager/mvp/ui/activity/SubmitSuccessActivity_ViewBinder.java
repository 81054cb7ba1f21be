/*
 * Butter Knife entry point that binds a SubmitSuccessActivity by building a
 * SubmitSuccessActivity_ViewBinding and returning it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitSuccessActivity_ViewBinder implements ViewBinder<SubmitSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, SubmitSuccessActivity target, Object source) {
    return new SubmitSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
