/*
 * Lets ButterKnife bind the activity's views by creating a binding object for the given target and
 * source.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyQuestionBankActivity_ViewBinder
    implements ViewBinder<MyQuestionBankActivity> {
  @Override
  public Unbinder bind(Finder finder, MyQuestionBankActivity target, Object source) {
    return new MyQuestionBankActivity_ViewBinding<>(target, finder, source);
  }
}
