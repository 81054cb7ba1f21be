/*
 * Binds a ReturnedActivity by creating a ReturnedActivity_ViewBinding, whose constructor does the
 * view lookups and which is returned for later unbinding.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnedActivity_ViewBinder implements ViewBinder<ReturnedActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnedActivity target, Object source) {
    return new ReturnedActivity_ViewBinding<>(target, finder, source);
  }
}
