/*
 * Butter Knife binder for HaveClassFragment: bind() only builds a HaveClassFragment_ViewBinding,
 * which finds and assigns the fragment's views.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HaveClassFragment_ViewBinder implements ViewBinder<HaveClassFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HaveClassFragment target, Object source) {
    return new HaveClassFragment_ViewBinding<>(target, finder, source);
  }
}
