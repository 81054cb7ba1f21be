/*
 * ButterKnife calls bind to attach the activity's views; it returns a new
 * LookEvaluateDetailActivity_ViewBinding, which performs the lookups and serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookEvaluateDetailActivity_ViewBinder implements ViewBinder<LookEvaluateDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LookEvaluateDetailActivity target, Object source) {
    return new LookEvaluateDetailActivity_ViewBinding<>(target, finder, source);
  }
}
