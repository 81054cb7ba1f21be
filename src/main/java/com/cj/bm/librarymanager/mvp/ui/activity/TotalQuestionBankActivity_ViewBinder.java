/*
 * ButterKnife entry point that binds the activity's views from a source by building a new
 * TotalQuestionBankActivity_ViewBinding and returning it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TotalQuestionBankActivity_ViewBinder implements ViewBinder<TotalQuestionBankActivity> {
  @Override
  public Unbinder bind(Finder finder, TotalQuestionBankActivity target, Object source) {
    return new TotalQuestionBankActivity_ViewBinding<>(target, finder, source);
  }
}
