/*
 * Binds a BorrowListActivity by building its ViewBinding, whose unbind later clears the views it
 * assigned.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BorrowListActivity_ViewBinder implements ViewBinder<BorrowListActivity> {
  @Override
  public Unbinder bind(Finder finder, BorrowListActivity target, Object source) {
    return new BorrowListActivity_ViewBinding<>(target, finder, source);
  }
}
