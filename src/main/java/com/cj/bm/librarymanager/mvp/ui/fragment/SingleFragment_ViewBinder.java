/*
 * Binds SingleFragment's annotated views by creating a SingleFragment_ViewBinding for the given
 * target and source; the returned Unbinder releases them.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SingleFragment_ViewBinder implements ViewBinder<SingleFragment> {
  @Override
  public Unbinder bind(Finder finder, SingleFragment target, Object source) {
    return new SingleFragment_ViewBinding<>(target, finder, source);
  }
}
