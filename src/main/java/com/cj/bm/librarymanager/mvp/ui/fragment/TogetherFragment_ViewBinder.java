/*
 * ButterKnife ViewBinder that creates a new TogetherFragment_ViewBinding for each bind call, which
 * fills the fragment's view fields from source.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TogetherFragment_ViewBinder implements ViewBinder<TogetherFragment> {
  @Override
  public Unbinder bind(final Finder finder, final TogetherFragment target, Object source) {
    return new TogetherFragment_ViewBinding<>(target, finder, source);
  }
}
