/*
 * Binds HomeworkFragment's views by creating a HomeworkFragment_ViewBinding, whose Unbinder
 * releases them.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkFragment_ViewBinder implements ViewBinder<HomeworkFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeworkFragment target, Object source) {
    return new HomeworkFragment_ViewBinding<>(target, finder, source);
  }
}
