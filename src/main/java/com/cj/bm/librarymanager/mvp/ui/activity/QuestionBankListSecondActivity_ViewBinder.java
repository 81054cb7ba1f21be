/*
 * Binds a QuestionBankListSecondActivity by constructing its ViewBinding, which fills the views
 * immediately and is returned as the Unbinder that later clears them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionBankListSecondActivity_ViewBinder implements ViewBinder<QuestionBankListSecondActivity> {
  @Override public Unbinder bind(Finder finder, QuestionBankListSecondActivity target,
      Object source) {
    return new QuestionBankListSecondActivity_ViewBinding<>(target, finder, source);
  }
}
