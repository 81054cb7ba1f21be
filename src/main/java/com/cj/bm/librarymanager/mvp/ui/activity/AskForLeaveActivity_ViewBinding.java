/*
 * Looks up each bound view of the activity by id in the given source and assigns it to the
 * matching target field, and undoes this on unbind. findRequiredViewAsType receives the field name
 * for its failure message when a view is missing or has the wrong type. The binding holds the
 * target until unbind, which nulls every field and then its own reference.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AskForLeaveActivity_ViewBinding<T extends AskForLeaveActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null target means the bindings were already
   * cleared.
   */
  protected T target;

  public AskForLeaveActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view with that id in source, cast to the given class.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewTime = finder.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.relativeLayoutTime = finder.findRequiredViewAsType(source, R.id.relativeLayout_time, "field 'relativeLayoutTime'", RelativeLayout.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
    target.relativeLayoutName = finder.findRequiredViewAsType(source, R.id.relativeLayout_name, "field 'relativeLayoutName'", RelativeLayout.class);
    target.buttonSubmit = finder.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    target.activityAskForLeave = finder.findRequiredViewAsType(source, R.id.activity_ask_for_leave, "field 'activityAskForLeave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewTime = null;
    target.relativeLayoutTime = null;
    target.textViewName = null;
    target.relativeLayoutName = null;
    target.buttonSubmit = null;
    target.activityAskForLeave = null;

    this.target = null;
  }
}
