/*
 * Binds sixteen views of the ChooseEvaluateTypeAndTimeActivity layout to the activity's fields
 * with Butter Knife, and clears them on unbind. The constructor looks up each view by resource id
 * in source through the Finder and writes it directly into the target. Unbind nulls the same
 * sixteen fields and then the target reference. The constructor must therefore run first, and
 * unbind at most once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

/**
 * Generic over T so that a subclass of the activity can reuse this binding.
 */
public class ChooseEvaluateTypeAndTimeActivity_ViewBinding<T extends ChooseEvaluateTypeAndTimeActivity> implements Unbinder {
  protected T target;

  public ChooseEvaluateTypeAndTimeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name.
    // Lookups run in order, so fields set before a failure stay set.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonNext = finder.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    // This lookup uses findRequiredView with no type, so it returns a plain View and accepts any
    // widget under R.id.view.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityChooseHomeworkType = finder.findRequiredViewAsType(source, R.id.activity_choose_homework_type, "field 'activityChooseHomeworkType'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.relativeLayoutTime = finder.findRequiredViewAsType(source, R.id.relativeLayout_time, "field 'relativeLayoutTime'", RelativeLayout.class);
    target.textViewTime = finder.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.textView1 = finder.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field stops the activity from keeping references to its views once
    // unbound.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.buttonNext = null;
    target.view = null;
    target.recyclerView = null;
    target.activityChooseHomeworkType = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.linearLayout = null;
    target.relativeLayoutTime = null;
    target.textViewTime = null;
    target.textView1 = null;

    // Clearing target last is what the check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
