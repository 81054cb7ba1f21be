/*
 * Binds a BorrowDetailActivity by building its ViewBinding; the returned Unbinder is what later
 * clears those bindings.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BorrowDetailActivity_ViewBinder implements ViewBinder<BorrowDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BorrowDetailActivity target, Object source) {
    return new BorrowDetailActivity_ViewBinding<>(target, finder, source);
  }
}
