/*
 * Fills the view fields of a ConfirmAssignActivity from the given source and clears them on
 * unbind. The constructor looks up thirteen ids as required views of fixed types, so the layout
 * must contain all of them. No listener is attached here; the activity wires its confirm click
 * itself in initText.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ConfirmAssignActivity_ViewBinding<T extends ConfirmAssignActivity> implements Unbinder {
  protected T target;

  /**
   * Fields are filled in declaration order, and any missing id or wrong view class stops the
   * binding at that lookup, leaving later fields unset.
   */
  public ConfirmAssignActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The confirm view is bound as a TextView, and the activity uses it as the click target for
    // onClick.
    target.textViewConfirmAssign = finder.findRequiredViewAsType(source, R.id.textView_confirm_assign, "field 'textViewConfirmAssign'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewTime = finder.findRequiredViewAsType(source, R.id.textView_time, "field 'textViewTime'", TextView.class);
    target.textViewQuestionNumber = finder.findRequiredViewAsType(source, R.id.textView_question_number, "field 'textViewQuestionNumber'", TextView.class);
    target.activityConfirmAssign = finder.findRequiredViewAsType(source, R.id.activity_confirm_assign, "field 'activityConfirmAssign'", LinearLayout.class);
    target.textViewAssignObject = finder.findRequiredViewAsType(source, R.id.textView_assign_object, "field 'textViewAssignObject'", TextView.class);
    target.textViewTimeTitle = finder.findRequiredViewAsType(source, R.id.textView_time_title, "field 'textViewTimeTitle'", TextView.class);
    target.textViewQuestionTitle = finder.findRequiredViewAsType(source, R.id.textView_question_title, "field 'textViewQuestionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: after target is cleared, a repeat call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewConfirmAssign = null;
    target.recyclerView = null;
    target.textViewTime = null;
    target.textViewQuestionNumber = null;
    target.activityConfirmAssign = null;
    target.textViewAssignObject = null;
    target.textViewTimeTitle = null;
    target.textViewQuestionTitle = null;

    // Dropping the target lets the activity be released even if this binding object is still
    // referenced.
    this.target = null;
  }
}
