/*
 * Hands a ConfirmAssignActivity, its finder and source to ConfirmAssignActivity_ViewBinding and
 * returns that binding as the Unbinder to release later.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmAssignActivity_ViewBinder implements ViewBinder<ConfirmAssignActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmAssignActivity target, Object source) {
    return new ConfirmAssignActivity_ViewBinding<>(target, finder, source);
  }
}
