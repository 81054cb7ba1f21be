/*
 * Gives ButterKnife a bind entry point for NoClassFragment that returns a
 * NoClassFragment_ViewBinding, whose unbind later clears those views.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoClassFragment_ViewBinder implements ViewBinder<NoClassFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NoClassFragment target, Object source) {
    return new NoClassFragment_ViewBinding<>(target, finder, source);
  }
}
