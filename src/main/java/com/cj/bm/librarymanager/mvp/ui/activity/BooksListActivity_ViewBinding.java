/*
 * Connects BooksListActivity's nine view fields to its layout. The constructor looks up each id in
 * source through the Finder and assigns the view, cast to the expected type, into target. unbind
 * sets the same fields back to null and clears target, so a second unbind throws.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class BooksListActivity_ViewBinding<T extends BooksListActivity> implements Unbinder {
  protected T target;

  public BooksListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These views must have the exact types named here: RelativeLayout for the search row,
    // RecyclerView for the list and SwipeRefreshLayout for the refresh wrapper. Any other type
    // makes the lookup throw.
    target.relativeSearch = finder.findRequiredViewAsType(source, R.id.relative_search, "field 'relativeSearch'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityBooksList = finder.findRequiredViewAsType(source, R.id.activity_books_list, "field 'activityBooksList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.relativeSearch = null;
    target.recyclerView = null;
    target.swipe = null;
    target.activityBooksList = null;

    // Dropping the reference releases the activity and arms the guard above.
    this.target = null;
  }
}
