/*
 * ButterKnife entry point for EditPasswordActivity: bind wraps target, finder and source in a new
 * EditPasswordActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPasswordActivity_ViewBinder implements ViewBinder<EditPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, EditPasswordActivity target, Object source) {
    return new EditPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
