/*
 * ButterKnife calls this to bind an RxClassManagerFragment; it creates the matching
 * RxClassManagerFragment_ViewBinding, which finds the views and is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxClassManagerFragment_ViewBinder implements ViewBinder<RxClassManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, RxClassManagerFragment target, Object source) {
    return new RxClassManagerFragment_ViewBinding<>(target, finder, source);
  }
}
