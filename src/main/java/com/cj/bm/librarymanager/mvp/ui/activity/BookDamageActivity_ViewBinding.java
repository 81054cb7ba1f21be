/*
 * Connects BookDamageActivity's view fields to the layout. The constructor looks up each id in
 * source through the Finder and assigns the view, cast to the field's type, into the target.
 * unbind sets the same twelve fields back to null and drops the target, so one binding can be
 * undone only once. The view ids and field names here must match the activity's @BindView
 * declarations.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class BookDamageActivity_ViewBinding<T extends BookDamageActivity> implements Unbinder {
  protected T target;

  public BookDamageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textViewBookName = finder.findRequiredViewAsType(source, R.id.textView_bookName, "field 'textViewBookName'", TextView.class);
    target.textViewBookPerson = finder.findRequiredViewAsType(source, R.id.textView_bookPerson, "field 'textViewBookPerson'", TextView.class);
    target.textViewBookPhone = finder.findRequiredViewAsType(source, R.id.textView_bookPhone, "field 'textViewBookPhone'", TextView.class);
    target.buttonFinish = finder.findRequiredViewAsType(source, R.id.button_finish, "field 'buttonFinish'", Button.class);
    target.relativeEditText = finder.findRequiredViewAsType(source, R.id.relative_editText, "field 'relativeEditText'", RelativeLayout.class);
    target.activityBookDamage = finder.findRequiredViewAsType(source, R.id.activity_book_damage, "field 'activityBookDamage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.editText = null;
    target.textViewBookName = null;
    target.textViewBookPerson = null;
    target.textViewBookPhone = null;
    target.buttonFinish = null;
    target.relativeEditText = null;
    target.activityBookDamage = null;

    // Dropping the reference marks this binding as spent and releases the activity.
    this.target = null;
  }
}
