/*
 * Fills each @BindView field of the activity by looking up its view id in source, and nulls them
 * all again in unbind.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

/**
 * The type parameter lets a subclass of the activity reuse these bindings.
 */
public class LookHomeworkDetailActivity_ViewBinding<T extends LookHomeworkDetailActivity> implements Unbinder {
  protected T target;

  public LookHomeworkDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so a layout change that drops one of these views fails at bind time.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityLookHomewrokDetail = finder.findRequiredViewAsType(source, R.id.activity_look_homewrok_detail, "field 'activityLookHomewrokDetail'", LinearLayout.class);
    target.textViewClassName = finder.findRequiredViewAsType(source, R.id.textView_className, "field 'textViewClassName'", TextView.class);
    target.textViewFullGrade = finder.findRequiredViewAsType(source, R.id.textView_fullGrade, "field 'textViewFullGrade'", TextView.class);
    target.textViewEmptyGrade = finder.findRequiredViewAsType(source, R.id.textView_emptyGrade, "field 'textViewEmptyGrade'", TextView.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    target.textViewComment = finder.findRequiredViewAsType(source, R.id.textView_comment, "field 'textViewComment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.activityLookHomewrokDetail = null;
    target.textViewClassName = null;
    target.textViewFullGrade = null;
    target.textViewEmptyGrade = null;
    target.textViewGrade = null;
    target.textViewComment = null;

    // Dropping the target lets the activity be collected even if this binding outlives it.
    this.target = null;
  }
}
