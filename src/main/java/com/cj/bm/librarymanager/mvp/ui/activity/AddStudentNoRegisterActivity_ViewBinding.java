/*
 * Finds the ten views of AddStudentNoRegisterActivity in the given source by resource id and
 * assigns them to the activity's @BindView fields, so those fields are usable as soon as the
 * constructor returns. unbind nulls each field and forgets the activity, after which the views can
 * no longer be reached through it.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AddStudentNoRegisterActivity_ViewBinding<T extends AddStudentNoRegisterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the only record that unbinding
   * already happened.
   */
  protected T target;

  public AddStudentNoRegisterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // appears in that error, and later lookups are not attempted.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewCurrentPhone = finder.findRequiredViewAsType(source, R.id.textView_current_phone, "field 'textViewCurrentPhone'", TextView.class);
    target.editTextParentName = finder.findRequiredViewAsType(source, R.id.editText_parentName, "field 'editTextParentName'", EditText.class);
    target.editTextStudentName = finder.findRequiredViewAsType(source, R.id.editText_studentName, "field 'editTextStudentName'", EditText.class);
    target.textViewSure = finder.findRequiredViewAsType(source, R.id.textView_sure, "field 'textViewSure'", TextView.class);
    target.activityAddStudentNoRegister = finder.findRequiredViewAsType(source, R.id.activity_add_student_no_register, "field 'activityAddStudentNoRegister'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than silently clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewCurrentPhone = null;
    target.editTextParentName = null;
    target.editTextStudentName = null;
    target.textViewSure = null;
    target.activityAddStudentNoRegister = null;

    this.target = null;
  }
}
