/*
 * Gives ButterKnife a bind entry point for NoFinishHomeworkFragment, returning the binding whose
 * unbind later clears those views.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoFinishHomeworkFragment_ViewBinder implements ViewBinder<NoFinishHomeworkFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NoFinishHomeworkFragment target, Object source) {
    return new NoFinishHomeworkFragment_ViewBinding<>(target, finder, source);
  }
}
