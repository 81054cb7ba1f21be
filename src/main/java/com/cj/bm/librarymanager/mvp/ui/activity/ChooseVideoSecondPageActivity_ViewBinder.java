/*
 * Butter Knife entry point: bind builds a ChooseVideoSecondPageActivity_ViewBinding, which looks
 * up the views immediately and serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseVideoSecondPageActivity_ViewBinder implements ViewBinder<ChooseVideoSecondPageActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseVideoSecondPageActivity target, Object source) {
    return new ChooseVideoSecondPageActivity_ViewBinding<>(target, finder, source);
  }
}
