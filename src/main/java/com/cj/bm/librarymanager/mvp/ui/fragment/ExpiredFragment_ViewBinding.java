/*
 * Looks up ExpiredFragment's recycler view and swipe layout by id and stores them in the target's
 * fields; a missing id fails at bind time. unbind nulls both fields and the target, so a second
 * call throws.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ExpiredFragment_ViewBinding<T extends ExpiredFragment> implements Unbinder {
  protected T target;

  public ExpiredFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipe = null;

    this.target = null;
  }
}
