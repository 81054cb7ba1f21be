/*
 * Binds the activity's views by building a ConfirmAssignEvaluateActivity_ViewBinding, which looks
 * up every bound field at once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmAssignEvaluateActivity_ViewBinder implements ViewBinder<ConfirmAssignEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmAssignEvaluateActivity target, Object source) {
    return new ConfirmAssignEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
