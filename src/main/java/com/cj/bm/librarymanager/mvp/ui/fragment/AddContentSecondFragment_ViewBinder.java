/*
 * Butter Knife binder for AddContentSecondFragment: each bind call builds a new view binding from
 * the finder, fragment and source and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddContentSecondFragment_ViewBinder implements ViewBinder<AddContentSecondFragment> {
  @Override
  public Unbinder bind(Finder finder, AddContentSecondFragment target, Object source) {
    return new AddContentSecondFragment_ViewBinding<>(target, finder, source);
  }
}
