/*
 * Lets ButterKnife bind QuestionBankSecondFragment. Each bind call returns a new
 * QuestionBankSecondFragment_ViewBinding, which fills the view fields now and clears them on
 * unbind.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionBankSecondFragment_ViewBinder implements ViewBinder<QuestionBankSecondFragment> {
  @Override
  public Unbinder bind(Finder finder, QuestionBankSecondFragment target, Object source) {
    return new QuestionBankSecondFragment_ViewBinding<>(target, finder, source);
  }
}
