/*
 * ButterKnife view binder: bind returns a new QuestionBankActivity_ViewBinding built from the
 * target activity, the finder and the source.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionBankActivity_ViewBinder implements ViewBinder<QuestionBankActivity> {
  @Override
  public Unbinder bind(final Finder finder, final QuestionBankActivity target, Object source) {
    return new QuestionBankActivity_ViewBinding<>(target, finder, source);
  }
}
