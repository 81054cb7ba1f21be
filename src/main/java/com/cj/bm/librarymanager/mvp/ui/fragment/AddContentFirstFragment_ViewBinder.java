/*
 * Binds the fragment's views by returning a new AddContentFirstFragment_ViewBinding for the
 * target, finder and source, which serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddContentFirstFragment_ViewBinder implements ViewBinder<AddContentFirstFragment> {
  @Override
  public Unbinder bind(Finder finder, AddContentFirstFragment target, Object source) {
    return new AddContentFirstFragment_ViewBinding<>(target, finder, source);
  }
}
