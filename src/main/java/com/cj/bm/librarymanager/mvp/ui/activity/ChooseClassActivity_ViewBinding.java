/*
 * Binds views from the ChooseClassActivity layout to the activity's fields through Butter Knife,
 * and clears them again. The constructor resolves thirteen views by resource id from source using
 * the Finder and writes each one straight into the target. Unbind then sets those same thirteen
 * fields to null and drops the target reference, so each binding can be unbound only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

/**
 * The type parameter lets this same binding fill a subclass of ChooseClassActivity.
 */
public class ChooseClassActivity_ViewBinding<T extends ChooseClassActivity> implements Unbinder {
  protected T target;

  public ChooseClassActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType throws with the quoted field name if the id is missing from
    // source or the view is not of the given class. The lookups run in order, so fields assigned
    // before a failing lookup keep their views.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityChooseClass = finder.findRequiredViewAsType(source, R.id.activity_choose_class, "field 'activityChooseClass'", LinearLayout.class);
    target.textViewNextStep = finder.findRequiredViewAsType(source, R.id.textView_next_step, "field 'textViewNextStep'", TextView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding its views after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.swipe = null;
    target.activityChooseClass = null;
    target.textViewNextStep = null;
    target.relativeLayout = null;

    // Clearing target is what the check above uses to detect a repeated unbind.
    this.target = null;
  }
}
