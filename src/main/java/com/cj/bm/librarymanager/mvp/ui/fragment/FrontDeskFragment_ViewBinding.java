/*
 * Connects FrontDeskFragment's view fields to views found by id in a source and later disconnects
 * them. The constructor assigns every field through findRequiredViewAsType, whose description
 * string names the field if a view is missing or has the wrong type. unbind sets the same fields
 * to null and drops the target, so each binding can be released only once.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class FrontDeskFragment_ViewBinding<T extends FrontDeskFragment> implements Unbinder {
  protected T target;

  /**
   * All seven fields are set here, so the fragment can use them only after this constructor has
   * run.
   */
  public FrontDeskFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linearLayoutSearch = finder.findRequiredViewAsType(source, R.id.linearLayout_search, "field 'linearLayoutSearch'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.imageViewScan = finder.findRequiredViewAsType(source, R.id.imageView_scan, "field 'imageViewScan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutSearch = null;
    target.recyclerView = null;
    target.swipe = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.imageViewScan = null;

    // Dropping the target both releases the fragment and marks this binding as cleared.
    this.target = null;
  }
}
