/*
 * Butter Knife's entry point for Grade2Fragment: bind creates a Grade2Fragment_ViewBinding that
 * fills the fragment's views from source and returns it as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class Grade2Fragment_ViewBinder implements ViewBinder<Grade2Fragment> {
  @Override public Unbinder bind(Finder finder, Grade2Fragment target, Object source) {
    return new Grade2Fragment_ViewBinding<>(target, finder, source);
  }
}
