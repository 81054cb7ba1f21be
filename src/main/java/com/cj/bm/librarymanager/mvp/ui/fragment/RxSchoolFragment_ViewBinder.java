/*
 * Binds RxSchoolFragment's annotated views and click handlers by creating a
 * RxSchoolFragment_ViewBinding for the given target and source; the returned Unbinder releases
 * them.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxSchoolFragment_ViewBinder implements ViewBinder<RxSchoolFragment> {
  @Override
  public Unbinder bind(Finder finder, RxSchoolFragment target, Object source) {
    return new RxSchoolFragment_ViewBinding<>(target, finder, source);
  }
}
