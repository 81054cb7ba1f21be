/*
 * Butter Knife entry point: bind builds a ChooseVideoFirstPageActivity_ViewBinding, which looks up
 * the views at once and is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseVideoFirstPageActivity_ViewBinder implements ViewBinder<ChooseVideoFirstPageActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseVideoFirstPageActivity target, Object source) {
    return new ChooseVideoFirstPageActivity_ViewBinding<>(target, finder, source);
  }
}
