/*
 * bind returns a new BooksListActivity_ViewBinding, which looks up the list screen's views in its
 * constructor and serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BooksListActivity_ViewBinder implements ViewBinder<BooksListActivity> {
  @Override
  public Unbinder bind(Finder finder, BooksListActivity target, Object source) {
    return new BooksListActivity_ViewBinding<>(target, finder, source);
  }
}
