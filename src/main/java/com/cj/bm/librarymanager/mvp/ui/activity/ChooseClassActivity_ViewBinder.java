/*
 * Butter Knife ViewBinder for ChooseClassActivity: bind builds the matching ViewBinding, which
 * looks up the views at once and is returned as their Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseClassActivity_ViewBinder implements ViewBinder<ChooseClassActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseClassActivity target, Object source) {
    return new ChooseClassActivity_ViewBinding<>(target, finder, source);
  }
}
