/*
 * Binds RxMeFragment's annotated views and click handlers by creating an RxMeFragment_ViewBinding
 * for the given target and source; the returned Unbinder releases them.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxMeFragment_ViewBinder implements ViewBinder<RxMeFragment> {
  @Override
  public Unbinder bind(Finder finder, RxMeFragment target, Object source) {
    return new RxMeFragment_ViewBinding<>(target, finder, source);
  }
}
