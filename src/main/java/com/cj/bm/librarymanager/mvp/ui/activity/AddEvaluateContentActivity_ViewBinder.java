/*
 * Gives ButterKnife a way to bind an AddEvaluateContentActivity, by creating the binding object
 * that finds its views in the given source.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddEvaluateContentActivity_ViewBinder implements ViewBinder<AddEvaluateContentActivity> {
  @Override public Unbinder bind(Finder finder, AddEvaluateContentActivity target, Object source) {
    return new AddEvaluateContentActivity_ViewBinding<>(target, finder, source);
  }
}
