/*
 * Fills the view fields of an AssginHomeworkActivity from its layout and clears them again,
 * following the Butter Knife binding pattern. The constructor looks up each view by resource id in
 * the given source and stores it on the target. unbind then nulls every one of those fields and
 * forgets the target, so the views can be released. The two must run in that order, and unbind
 * only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AssginHomeworkActivity_ViewBinding<T extends AssginHomeworkActivity> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value here marks the bindings as
   * already cleared.
   */
  protected T target;

  public AssginHomeworkActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field when the id is absent
    // from the source, and the typed form also checks the view's class, so a layout change
    // surfaces here at bind time rather than later on use.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonConfirm = finder.findRequiredViewAsType(source, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    // Bound without a type check because the field is declared as a plain View.
    target.View = finder.findRequiredView(source, R.id.View, "field 'View'");
    target.textViewClassName = finder.findRequiredViewAsType(source, R.id.textView_className, "field 'textViewClassName'", TextView.class);
    target.textViewHomeworkTime = finder.findRequiredViewAsType(source, R.id.textView_homeworkTime, "field 'textViewHomeworkTime'", TextView.class);
    target.activityAssginHomework = finder.findRequiredViewAsType(source, R.id.activity_assgin_homework, "field 'activityAssginHomework'", LinearLayout.class);
    target.textViewHomeworkTimeTitle = finder.findRequiredViewAsType(source, R.id.textView_homeworkTimeTitle, "field 'textViewHomeworkTimeTitle'", TextView.class);
    target.textViewHomeworkPeople = finder.findRequiredViewAsType(source, R.id.textView_homeworkPeople, "field 'textViewHomeworkPeople'", TextView.class);
    target.linearLayoutEvaluatePeople = finder.findRequiredViewAsType(source, R.id.linearLayout_evaluate_people, "field 'linearLayoutEvaluatePeople'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.buttonConfirm = null;
    target.View = null;
    target.textViewClassName = null;
    target.textViewHomeworkTime = null;
    target.activityAssginHomework = null;
    target.textViewHomeworkTimeTitle = null;
    target.textViewHomeworkPeople = null;
    target.linearLayoutEvaluatePeople = null;

    this.target = null;
  }
}
