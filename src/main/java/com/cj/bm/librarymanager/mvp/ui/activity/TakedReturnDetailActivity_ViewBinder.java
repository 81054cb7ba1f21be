/*
 * Creates a TakedReturnDetailActivity_ViewBinding for the activity and its view source, and
 * returns it as the Unbinder used to clear those bindings later.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TakedReturnDetailActivity_ViewBinder
    implements ViewBinder<TakedReturnDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TakedReturnDetailActivity target, Object source) {
    return new TakedReturnDetailActivity_ViewBinding<>(target, finder, source);
  }
}
