/*
 * Hands a ClassTestActivity, its finder and source to ClassTestActivity_ViewBinding and returns
 * that binding as the Unbinder for later release.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTestActivity_ViewBinder implements ViewBinder<ClassTestActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassTestActivity target, Object source) {
    return new ClassTestActivity_ViewBinding<>(target, finder, source);
  }
}
