/*
 * ButterKnife calls this to bind an RxBookFragment; it creates an RxBookFragment_ViewBinding,
 * which looks up the views and acts as the returned Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxBookFragment_ViewBinder implements ViewBinder<RxBookFragment> {
  @Override
  public Unbinder bind(Finder finder, RxBookFragment target, Object source) {
    return new RxBookFragment_ViewBinding<>(target, finder, source);
  }
}
