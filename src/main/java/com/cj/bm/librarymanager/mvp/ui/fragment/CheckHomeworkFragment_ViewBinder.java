/*
 * Gives CheckHomeworkFragment its bind entry point: each call builds a fresh
 * CheckHomeworkFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckHomeworkFragment_ViewBinder implements ViewBinder<CheckHomeworkFragment> {
  @Override
  public Unbinder bind(Finder finder, CheckHomeworkFragment target, Object source) {
    return new CheckHomeworkFragment_ViewBinding<>(target, finder, source);
  }
}
