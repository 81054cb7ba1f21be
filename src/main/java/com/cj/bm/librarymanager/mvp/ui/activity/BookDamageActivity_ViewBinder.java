/*
 * bind returns a new BookDamageActivity_ViewBinding, which looks up every view in its constructor
 * and serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDamageActivity_ViewBinder implements ViewBinder<BookDamageActivity> {
  @Override
  public Unbinder bind(Finder finder, BookDamageActivity target, Object source) {
    return new BookDamageActivity_ViewBinding<>(target, finder, source);
  }
}
