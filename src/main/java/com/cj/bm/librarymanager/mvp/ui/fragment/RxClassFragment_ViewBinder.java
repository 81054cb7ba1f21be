/*
 * ButterKnife calls this to bind an RxClassFragment; it creates an RxClassFragment_ViewBinding,
 * which finds the views and is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxClassFragment_ViewBinder implements ViewBinder<RxClassFragment> {
  @Override
  public Unbinder bind(Finder finder, RxClassFragment target, Object source) {
    return new RxClassFragment_ViewBinding<>(target, finder, source);
  }
}
