/*
 * Supplies the bind entry point for BookAlreadyTakenFragment by handing target, finder and source
 * to a new BookAlreadyTakenFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookAlreadyTakenFragment_ViewBinder implements ViewBinder<BookAlreadyTakenFragment> {
  @Override
  public Unbinder bind(Finder finder, BookAlreadyTakenFragment target, Object source) {
    return new BookAlreadyTakenFragment_ViewBinding<>(target, finder, source);
  }
}
