/*
 * ButterKnife entry point for EditQuestionActivity: bind wraps target, finder and source in a new
 * EditQuestionActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditQuestionActivity_ViewBinder implements ViewBinder<EditQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, EditQuestionActivity target, Object source) {
    return new EditQuestionActivity_ViewBinding<>(target, finder, source);
  }
}
