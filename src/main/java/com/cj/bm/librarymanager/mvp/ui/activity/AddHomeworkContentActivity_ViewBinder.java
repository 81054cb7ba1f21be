/*
 * Supplies ButterKnife's ViewBinder for AddHomeworkContentActivity: bind creates a view binding
 * that assigns the views at once and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddHomeworkContentActivity_ViewBinder implements ViewBinder<AddHomeworkContentActivity> {
  @Override
  public Unbinder bind(Finder finder, AddHomeworkContentActivity target, Object source) {
    return new AddHomeworkContentActivity_ViewBinding<>(target, finder, source);
  }
}
