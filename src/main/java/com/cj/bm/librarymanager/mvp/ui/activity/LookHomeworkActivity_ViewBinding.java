/*
 * Links an activity's @BindView fields to views. The constructor looks up each of the fifteen ids
 * in source and assigns the result, cast to the field's type, to the matching field. unbind later
 * sets every one of those fields to null and clears the stored target, so bindings can be released
 * only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class LookHomeworkActivity_ViewBinding<T extends LookHomeworkActivity> implements Unbinder {
  protected T target;

  public LookHomeworkActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error message built from the given field description if
    // the id is missing or the view has a different type.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewChooseNumber = finder.findRequiredViewAsType(source, R.id.textView_chooseNumber, "field 'textViewChooseNumber'", TextView.class);
    target.textViewLookHomework = finder.findRequiredViewAsType(source, R.id.textView_lookHomework, "field 'textViewLookHomework'", TextView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityAddHomeworkContent = finder.findRequiredViewAsType(source, R.id.activity_add_homework_content, "field 'activityAddHomeworkContent'", LinearLayout.class);
    target.textViewFrontDesk = finder.findRequiredViewAsType(source, R.id.textView_front_desk, "field 'textViewFrontDesk'", TextView.class);
    target.textViewBeforeClass = finder.findRequiredViewAsType(source, R.id.textView_beforeClass, "field 'textViewBeforeClass'", TextView.class);
    target.textViewAfterClass = finder.findRequiredViewAsType(source, R.id.textView_afterClass, "field 'textViewAfterClass'", TextView.class);
    target.linearLayoutEvaluate = finder.findRequiredViewAsType(source, R.id.linearLayout_evaluate, "field 'linearLayoutEvaluate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewTitle = null;
    target.textViewChooseNumber = null;
    target.textViewLookHomework = null;
    target.linearLayout = null;
    target.recyclerView = null;
    target.activityAddHomeworkContent = null;
    target.textViewFrontDesk = null;
    target.textViewBeforeClass = null;
    target.textViewAfterClass = null;
    target.linearLayoutEvaluate = null;

    // Clearing target marks these bindings as released.
    this.target = null;
  }
}
