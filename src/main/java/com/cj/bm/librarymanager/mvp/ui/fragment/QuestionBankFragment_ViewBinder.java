/*
 * Lets ButterKnife bind QuestionBankFragment by returning a new QuestionBankFragment_ViewBinding
 * as the unbinder for the target.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionBankFragment_ViewBinder implements ViewBinder<QuestionBankFragment> {
  @Override
  public Unbinder bind(Finder finder, QuestionBankFragment target, Object source) {
    return new QuestionBankFragment_ViewBinding<>(target, finder, source);
  }
}
