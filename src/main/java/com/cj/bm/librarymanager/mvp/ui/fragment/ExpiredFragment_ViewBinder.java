/*
 * Creates an ExpiredFragment_ViewBinding for the target and source and returns it as the Unbinder
 * the caller keeps.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpiredFragment_ViewBinder implements ViewBinder<ExpiredFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpiredFragment target, Object source) {
    return new ExpiredFragment_ViewBinding<>(target, finder, source);
  }
}
