/*
 * Binds the nine annotated view fields of BeforeOrAfterTestActivity to views found by id in the
 * source and clears them on unbind. Every lookup is required and typed, so a missing id or a view
 * of another class fails during binding. After unbind the target is dropped and a further unbind
 * throws.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class BeforeOrAfterTestActivity_ViewBinding<T extends BeforeOrAfterTestActivity> implements Unbinder {
  protected T target;

  public BeforeOrAfterTestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup writes one field on its own, so the order here need not match the declaration
    // order in the activity.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textViewClassTime = finder.findRequiredViewAsType(source, R.id.textView_classTime, "field 'textViewClassTime'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityBeforeOrAfterTest = finder.findRequiredViewAsType(source, R.id.activity_before_or_after_test, "field 'activityBeforeOrAfterTest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.textViewClassTime = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.swipe = null;
    target.activityBeforeOrAfterTest = null;

    // Dropping the target lets the activity be collected even if this binding object is still
    // held.
    this.target = null;
  }
}
