/*
 * Looks up the views of an AddStudentActivity inside a given source by resource id and stores them
 * in the activity's fields, then clears those fields again on unbind. The constructor does every
 * lookup at once, so the layout must already be in place, and unbind may run only once per
 * instance.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AddStudentActivity_ViewBinding<T extends AddStudentActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is what marks the binding as
   * released.
   */
  protected T target;

  public AddStudentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the source or the view is not of the
    // given class, and the quoted text names the field in that failure message.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.imageViewDelete = finder.findRequiredViewAsType(source, R.id.imageView_delete, "field 'imageViewDelete'", ImageView.class);
    target.textViewNext = finder.findRequiredViewAsType(source, R.id.textView_next, "field 'textViewNext'", TextView.class);
    target.activityAddStudent = finder.findRequiredViewAsType(source, R.id.activity_add_student, "field 'activityAddStudent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.editText = null;
    target.imageViewDelete = null;
    target.textViewNext = null;
    target.activityAddStudent = null;

    this.target = null;
  }
}
