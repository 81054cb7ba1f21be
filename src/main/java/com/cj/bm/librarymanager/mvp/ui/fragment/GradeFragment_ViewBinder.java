/*
 * Butter Knife's entry point for GradeFragment: bind creates the GradeFragment_ViewBinding that
 * assigns the fragment's views from source and serves as its Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GradeFragment_ViewBinder implements ViewBinder<GradeFragment> {
  @Override public Unbinder bind(Finder finder, GradeFragment target, Object source) {
    return new GradeFragment_ViewBinding<>(target, finder, source);
  }
}
