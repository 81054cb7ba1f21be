/*
 * Fills a CallTheRollActivity's view fields from a layout root and later clears them again. The
 * constructor looks up each view by its resource id and stores it in the matching field. unbind
 * nulls the same fields and drops the target, so one binding serves a single bind/unbind cycle.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class CallTheRollActivity_ViewBinding<T extends CallTheRollActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: Butter Knife raises an error naming the quoted field when the id is
   * absent from source or the view is not of the given class. The layout must therefore contain
   * all fourteen ids.
   */
  public CallTheRollActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textViewClassTime = finder.findRequiredViewAsType(source, R.id.textView_classTime, "field 'textViewClassTime'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewShouldPeopleNumber = finder.findRequiredViewAsType(source, R.id.textView_should_people_number, "field 'textViewShouldPeopleNumber'", TextView.class);
    target.textViewFactPeopleNumber = finder.findRequiredViewAsType(source, R.id.textView_fact_people_number, "field 'textViewFactPeopleNumber'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.activityCallTheRoll = finder.findRequiredViewAsType(source, R.id.activity_call_the_roll, "field 'activityCallTheRoll'", LinearLayout.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textViewNoComeNumber = finder.findRequiredViewAsType(source, R.id.textView_no_come_number, "field 'textViewNoComeNumber'", TextView.class);
    target.linearLayoutSubmited = finder.findRequiredViewAsType(source, R.id.linearLayout_submited, "field 'linearLayoutSubmited'", LinearLayout.class);
  }

  /**
   * A second call to unbind finds target already null and throws IllegalStateException instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.textViewClassTime = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewShouldPeopleNumber = null;
    target.textViewFactPeopleNumber = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.activityCallTheRoll = null;
    target.linearLayout = null;
    target.textViewNoComeNumber = null;
    target.linearLayoutSubmited = null;

    // Clearing target last marks the binding as spent, and afterwards the activity holds no view
    // references. Code that runs after unbind will see null in every one of these fields.
    this.target = null;
  }
}
