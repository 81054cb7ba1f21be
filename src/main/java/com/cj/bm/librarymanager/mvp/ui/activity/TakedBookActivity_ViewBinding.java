/*
 * Looks up six views by id in source, casts them and stores them in the activity's fields, and
 * routes clicks on the logout view through a debouncing listener to onTClick. unbind reverses
 * this: it nulls the fields, removes the click listener and drops the target, so a second unbind
 * throws IllegalStateException.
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

public class TakedBookActivity_ViewBinding<T extends TakedBookActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view2131689960;

  public TakedBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // One lookup serves both the mLogout field and the click handler; required lookups fail if the
    // id is absent from the layout.
    view2131689960 = finder.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onTClick'");
    target.mLogout = finder.castView(view2131689960, R.id.logout, "field 'mLogout'", TextView.class);
    ((View) view2131689960).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mLogout = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipe = null;

    ((View) view2131689960).setOnClickListener(null);
    view2131689960 = null;

    // Clearing the target marks the binding as released, which the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
