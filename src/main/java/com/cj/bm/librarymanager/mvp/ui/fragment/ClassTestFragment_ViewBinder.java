/*
 * Gives ButterKnife a binding for a ClassTestFragment by building a ClassTestFragment_ViewBinding
 * over the source.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTestFragment_ViewBinder implements ViewBinder<ClassTestFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassTestFragment target, Object source) {
    return new ClassTestFragment_ViewBinding<>(target, finder, source);
  }
}
