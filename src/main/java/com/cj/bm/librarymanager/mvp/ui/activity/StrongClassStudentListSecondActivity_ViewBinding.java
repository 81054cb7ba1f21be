/*
 * Binds the views of the second student-list layout to StrongClassStudentListSecondActivity's
 * fields. Beyond what the first list screen binds, it adds the select-all checkbox row, the
 * close-students button and the layouts around them. Taps on text_right and on
 * textView_close_class both go to onViewClicked, which tells them apart by view id. The two
 * clickable views are kept in fields so unbind can detach their listeners; unbind also nulls every
 * bound field, and a second unbind throws.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class StrongClassStudentListSecondActivity_ViewBinding<T extends StrongClassStudentListSecondActivity> implements Unbinder {
  protected T target;

  /**
   * Holds text_right after binding so its listener can be removed in unbind.
   */
  private View view2131689838;

  /**
   * Holds textView_close_class after binding, for the same reason.
   */
  private View view2131689982;

  @UiThread
  public StrongClassStudentListSecondActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view2131689838 = view;
    // Debounced: a tap that arrives while an earlier one is still being handled is dropped, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityStrongClassStudentList = finder.findRequiredViewAsType(source, R.id.activity_strong_class_student_list, "field 'activityStrongClassStudentList'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.linearLayoutCheckBox = finder.findRequiredViewAsType(source, R.id.linearLayout_checkBox, "field 'linearLayoutCheckBox'", LinearLayout.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, matching the field's type.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.textView_close_class, "field 'textViewCloseClass' and method 'onViewClicked'");
    target.textViewCloseClass = finder.castView(view, R.id.textView_close_class, "field 'textViewCloseClass'", TextView.class);
    view2131689982 = view;
    // Uses the same target method as the text_right listener, and onViewClicked's switch on getId
    // picks the close-students branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is checked first, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipe = null;
    target.activityStrongClassStudentList = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.checkBox = null;
    target.linearLayoutCheckBox = null;
    target.linearLayout = null;
    target.view = null;
    target.relativeLayout = null;
    target.textViewCloseClass = null;

    // Detaching both listeners ends the views' references to the anonymous classes, which hold the
    // activity through target.
    view2131689838.setOnClickListener(null);
    view2131689838 = null;
    view2131689982.setOnClickListener(null);
    view2131689982 = null;

    this.target = null;
  }
}
