/*
 * Binds the activity's views by building a ChooseVideoThirdPageActivity_ViewBinding, whose
 * constructor does the lookups, and returns it as the Unbinder that later clears them.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseVideoThirdPageActivity_ViewBinder implements ViewBinder<ChooseVideoThirdPageActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseVideoThirdPageActivity target, Object source) {
    return new ChooseVideoThirdPageActivity_ViewBinding<>(target, finder, source);
  }
}
