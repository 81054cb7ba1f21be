/*
 * Binds the views of a ShareHomeworkActivity by creating a ShareHomeworkActivity_ViewBinding from
 * the finder, target and source, returned as its Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareHomeworkActivity_ViewBinder implements ViewBinder<ShareHomeworkActivity> {
  @Override
  public Unbinder bind(
      Finder finder, ShareHomeworkActivity target, Object source) {
    return new ShareHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
