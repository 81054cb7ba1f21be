/*
 * Gives ButterKnife a binding for a CheckInFragment by building a CheckInFragment_ViewBinding over
 * the source.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckInFragment_ViewBinder implements ViewBinder<CheckInFragment> {
  @Override
  public Unbinder bind(Finder finder, CheckInFragment target, Object source) {
    return new CheckInFragment_ViewBinding<>(target, finder, source);
  }
}
