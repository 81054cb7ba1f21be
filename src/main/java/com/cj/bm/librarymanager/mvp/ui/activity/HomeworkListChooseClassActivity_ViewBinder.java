/*
 * bind creates a HomeworkListChooseClassActivity_ViewBinding, which looks up the views at once,
 * and returns it as the Unbinder that clears them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkListChooseClassActivity_ViewBinder
    implements ViewBinder<HomeworkListChooseClassActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkListChooseClassActivity target, Object source) {
    return new HomeworkListChooseClassActivity_ViewBinding<>(target, finder, source);
  }
}
