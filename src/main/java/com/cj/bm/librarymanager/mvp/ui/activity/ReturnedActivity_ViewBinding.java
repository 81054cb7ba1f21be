/*
 * Looks up each view of a ReturnedActivity by id and stores it in the matching field. It also
 * wires the logout view's clicks to onTClick through a debouncing listener, and unbind reverses
 * all of it. Lookups go through the Finder against the given source, and the required variants
 * fail when a view is missing or has the wrong type.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ReturnedActivity_ViewBinding<T extends ReturnedActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View logoutView;

  public ReturnedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The logout view is looked up once, then both cast into mLogout and given the click listener.
    View view = finder.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onTClick'");
    target.mLogout = finder.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onTClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mLogout = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipe = null;

    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
