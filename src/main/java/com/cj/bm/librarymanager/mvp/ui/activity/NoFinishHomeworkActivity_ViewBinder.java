/*
 * Gives Butter Knife a factory for NoFinishHomeworkActivity bindings. bind creates a
 * NoFinishHomeworkActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoFinishHomeworkActivity_ViewBinder implements ViewBinder<NoFinishHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, NoFinishHomeworkActivity target, Object source) {
    return new NoFinishHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
