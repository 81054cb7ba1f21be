/*
 * Resolves the fourteen views of AddStudentRegisterActivity from the given source by resource id
 * and writes them into the activity's @BindView fields. These include the list, the new-child
 * button and the new-child row that the activity toggles. The constructor must finish before the
 * activity touches any of these fields; unbind nulls them all and drops the activity reference,
 * and only one unbind is allowed per instance.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AddStudentRegisterActivity_ViewBinding<T extends AddStudentRegisterActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null here means the fields were already
   * released.
   */
  protected T target;

  public AddStudentRegisterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class makes this throw with the quoted field name in the
    // message, leaving the remaining fields unassigned.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewCurrentPhone = finder.findRequiredViewAsType(source, R.id.textView_current_phone, "field 'textViewCurrentPhone'", TextView.class);
    target.textViewParentName = finder.findRequiredViewAsType(source, R.id.textView_parentName, "field 'textViewParentName'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editTextStudentName = finder.findRequiredViewAsType(source, R.id.editText_studentName, "field 'editTextStudentName'", EditText.class);
    target.buttonSelector = finder.findRequiredViewAsType(source, R.id.button_selector, "field 'buttonSelector'", Button.class);
    target.textViewSure = finder.findRequiredViewAsType(source, R.id.textView_sure, "field 'textViewSure'", TextView.class);
    target.activityAddStudentRegister = finder.findRequiredViewAsType(source, R.id.activity_add_student_register, "field 'activityAddStudentRegister'", LinearLayout.class);
    target.textViewAddChild = finder.findRequiredViewAsType(source, R.id.textView_addChild, "field 'textViewAddChild'", TextView.class);
    target.linearLayoutAddChild = finder.findRequiredViewAsType(source, R.id.linearLayout_addChild, "field 'linearLayoutAddChild'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise try to clear fields through a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewCurrentPhone = null;
    target.textViewParentName = null;
    target.recyclerView = null;
    target.editTextStudentName = null;
    target.buttonSelector = null;
    target.textViewSure = null;
    target.activityAddStudentRegister = null;
    target.textViewAddChild = null;
    target.linearLayoutAddChild = null;

    this.target = null;
  }
}
