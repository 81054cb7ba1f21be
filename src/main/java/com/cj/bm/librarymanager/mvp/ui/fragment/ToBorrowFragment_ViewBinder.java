/*
 * Creates the view binding for a ToBorrowFragment target, which fills the fragment's bound views
 * from the source and returns the Unbinder that later clears them.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToBorrowFragment_ViewBinder implements ViewBinder<ToBorrowFragment> {
  @Override
  public Unbinder bind(Finder finder, ToBorrowFragment target, Object source) {
    return new ToBorrowFragment_ViewBinding<>(target, finder, source);
  }
}
