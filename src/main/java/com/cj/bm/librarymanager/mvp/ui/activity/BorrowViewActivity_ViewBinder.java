/*
 * ButterKnife entry point for BorrowViewActivity: bind returns a BorrowViewActivity_ViewBinding
 * that fills the activity's view fields and later clears them through unbind.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BorrowViewActivity_ViewBinder implements ViewBinder<BorrowViewActivity> {
  @Override
  public Unbinder bind(Finder finder, BorrowViewActivity target, Object source) {
    return new BorrowViewActivity_ViewBinding<>(target, finder, source);
  }
}
