/*
 * Finds the password-change screen's views by resource id, stores them in the activity's fields,
 * and sends clicks on the three rows and the confirm button to the activity's single onViewClicked
 * method. The constructor does every lookup at once and keeps its own references to the four
 * clickable views. unbind reverses this: it nulls the activity's fields, removes the four
 * listeners, then drops its target so it can run only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class EditPasswordActivity_ViewBinding<T extends EditPasswordActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; a null here marks the binding
   * as already released.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * to detach their listeners after it has nulled the activity's fields.
   */
  private View relative1View;

  private View relative2View;

  private View relative3View;

  private View buttonConfirmView;

  /**
   * target is final because the anonymous click listeners below capture it. Each required lookup
   * throws if the id is missing or the view has another type, so a layout mismatch stops binding
   * before any Unbinder is returned.
   */
  public EditPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTextOldPassword = finder.findRequiredViewAsType(source, R.id.editText_oldPassword, "field 'editTextOldPassword'", EditText.class);
    // Each clickable view is first found as a plain View and held in a local. The same reference
    // is then cast into the field, saved for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.relative1, "field 'relative1' and method 'onViewClicked'");
    target.relative1 = finder.castView(view, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    relative1View = view;
    // DebouncingOnClickListener ignores a click that arrives before earlier click handling has
    // settled. All four listeners call the same onViewClicked, so the activity has to tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextNewPassword = finder.findRequiredViewAsType(source, R.id.editText_newPassword, "field 'editTextNewPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.relative2, "field 'relative2' and method 'onViewClicked'");
    target.relative2 = finder.castView(view, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    relative2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextConfirmPassword = finder.findRequiredViewAsType(source, R.id.editText_confirmPassword, "field 'editTextConfirmPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.relative3, "field 'relative3' and method 'onViewClicked'");
    target.relative3 = finder.castView(view, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    relative3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = finder.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityEditPassword = finder.findRequiredViewAsType(source, R.id.activity_edit_password, "field 'activityEditPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.editTextOldPassword = null;
    target.relative1 = null;
    target.editTextNewPassword = null;
    target.relative2 = null;
    target.editTextConfirmPassword = null;
    target.relative3 = null;
    target.buttonConfirm = null;
    target.activityEditPassword = null;

    // Removing the listeners keeps the views from holding the activity through the captured
    // target.
    relative1View.setOnClickListener(null);
    relative1View = null;
    relative2View.setOnClickListener(null);
    relative2View = null;
    relative3View.setOnClickListener(null);
    relative3View = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;

    this.target = null;
  }
}
