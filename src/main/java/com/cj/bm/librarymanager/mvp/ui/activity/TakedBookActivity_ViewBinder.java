/*
 * Creates a TakedBookActivity_ViewBinding for the activity and its view source, and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TakedBookActivity_ViewBinder implements ViewBinder<TakedBookActivity> {
  @Override
  public Unbinder bind(Finder finder, TakedBookActivity target, Object source) {
    return new TakedBookActivity_ViewBinding<>(target, finder, source);
  }
}
