/*
 * Gives Butter Knife its binding for CheckHomeworkActivity: each bind call returns a new binding
 * that fills the activity's view fields.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckHomeworkActivity_ViewBinder implements ViewBinder<CheckHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckHomeworkActivity target, Object source) {
    return new CheckHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
