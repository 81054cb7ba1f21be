/*
 * Creates a FrontDeskFragment_ViewBinding for the target, which looks up its views in source, and
 * returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FrontDeskFragment_ViewBinder implements ViewBinder<FrontDeskFragment> {
  @Override public Unbinder bind(Finder finder, FrontDeskFragment target, Object source) {
    return new FrontDeskFragment_ViewBinding<>(target, finder, source);
  }
}
