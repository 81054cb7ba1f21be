/*
 * Creates an EvaluateFragment_ViewBinding for the target and source and returns it as the Unbinder
 * the caller keeps for unbinding.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateFragment_ViewBinder implements ViewBinder<EvaluateFragment> {
  @Override
  public Unbinder bind(Finder finder, EvaluateFragment target, Object source) {
    return new EvaluateFragment_ViewBinding<>(target, finder, source);
  }
}
