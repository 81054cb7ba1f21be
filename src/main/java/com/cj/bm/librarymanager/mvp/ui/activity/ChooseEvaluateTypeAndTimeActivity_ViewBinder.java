/*
 * Butter Knife ViewBinder for ChooseEvaluateTypeAndTimeActivity: bind builds the matching
 * ViewBinding, which resolves the views immediately and is returned as the Unbinder that clears
 * them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseEvaluateTypeAndTimeActivity_ViewBinder implements ViewBinder<ChooseEvaluateTypeAndTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseEvaluateTypeAndTimeActivity target, Object source) {
    return new ChooseEvaluateTypeAndTimeActivity_ViewBinding<>(target, finder, source);
  }
}
