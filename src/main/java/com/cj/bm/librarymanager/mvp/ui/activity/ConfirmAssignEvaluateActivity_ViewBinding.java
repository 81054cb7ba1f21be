/*
 * Fills the activity's @BindView fields from the given source and clears them again. The
 * constructor looks up each view by resource id with findRequiredViewAsType, so a missing or
 * wrongly typed view fails while binding, and the quoted field name appears in that failure.
 * unbind sets every field to null and then drops target, so it may run only once per binding.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ConfirmAssignEvaluateActivity_ViewBinding<T extends ConfirmAssignEvaluateActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is what the
   * guard in unbind checks.
   */
  protected T target;

  public ConfirmAssignEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in the source layout with the stated view class. The lookups do not
    // depend on each other, so their order does not matter.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewConfirmAssign = finder.findRequiredViewAsType(source, R.id.textView_confirm_assign, "field 'textViewConfirmAssign'", TextView.class);
    target.textViewQuestionNumber = finder.findRequiredViewAsType(source, R.id.textView_question_number, "field 'textViewQuestionNumber'", TextView.class);
    target.activityConfirmAssign = finder.findRequiredViewAsType(source, R.id.activity_confirm_assign, "field 'activityConfirmAssign'", LinearLayout.class);
    target.textViewTimeTitle = finder.findRequiredViewAsType(source, R.id.textView_time_title, "field 'textViewTimeTitle'", TextView.class);
    target.textViewQuestionTitle = finder.findRequiredViewAsType(source, R.id.textView_question_title, "field 'textViewQuestionTitle'", TextView.class);
    target.recyclerViewObject = finder.findRequiredViewAsType(source, R.id.recyclerViewObject, "field 'recyclerViewObject'", RecyclerView.class);
    target.recyclerViewEvaluateType = finder.findRequiredViewAsType(source, R.id.recyclerView_evaluate_type, "field 'recyclerViewEvaluateType'", RecyclerView.class);
    target.recyclerViewEvaluateTime = finder.findRequiredViewAsType(source, R.id.recyclerView_evaluate_time, "field 'recyclerViewEvaluateTime'", RecyclerView.class);
    target.textViewFrontDesk = finder.findRequiredViewAsType(source, R.id.textView_front_desk, "field 'textViewFrontDesk'", TextView.class);
    target.textViewBeforeClass = finder.findRequiredViewAsType(source, R.id.textView_beforeClass, "field 'textViewBeforeClass'", TextView.class);
    target.textViewAfterClass = finder.findRequiredViewAsType(source, R.id.textView_afterClass, "field 'textViewAfterClass'", TextView.class);
    target.linearLayoutEvaluate = finder.findRequiredViewAsType(source, R.id.linearLayout_evaluate, "field 'linearLayoutEvaluate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views so they are not held after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewConfirmAssign = null;
    target.textViewQuestionNumber = null;
    target.activityConfirmAssign = null;
    target.textViewTimeTitle = null;
    target.textViewQuestionTitle = null;
    target.recyclerViewObject = null;
    target.recyclerViewEvaluateType = null;
    target.recyclerViewEvaluateTime = null;
    target.textViewFrontDesk = null;
    target.textViewBeforeClass = null;
    target.textViewAfterClass = null;
    target.linearLayoutEvaluate = null;

    // Cleared last, after the fields, so the guard above marks a finished unbind.
    this.target = null;
  }
}
