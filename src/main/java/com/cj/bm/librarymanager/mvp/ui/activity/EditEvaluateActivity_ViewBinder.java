/*
 * Binds an EditEvaluateActivity by creating a new EditEvaluateActivity_ViewBinding, whose
 * constructor does all view lookups, and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditEvaluateActivity_ViewBinder implements ViewBinder<EditEvaluateActivity> {
  @Override public Unbinder bind(Finder finder, EditEvaluateActivity target, Object source) {
    return new EditEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
