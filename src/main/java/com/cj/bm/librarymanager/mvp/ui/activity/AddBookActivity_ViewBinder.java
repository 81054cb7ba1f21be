/*
 * Butter Knife entry point: binding an AddBookActivity creates an AddBookActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddBookActivity_ViewBinder implements ViewBinder<AddBookActivity> {
  @Override public Unbinder bind(Finder finder, AddBookActivity target, Object source) {
    return new AddBookActivity_ViewBinding<>(target, finder, source);
  }
}
