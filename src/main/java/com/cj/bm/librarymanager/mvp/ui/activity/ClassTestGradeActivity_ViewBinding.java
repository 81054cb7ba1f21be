/*
 * Binds the view fields of a ClassTestGradeActivity and wires its submit button to onViewClicked,
 * then undoes both on unbind. Every lookup is required, so the source must hold all ten ids. The
 * button view is kept in its own field so that unbind can remove the click listener after the
 * target's fields are cleared. unbind works once and throws on a repeat call.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ClassTestGradeActivity_ViewBinding<T extends ClassTestGradeActivity> implements Unbinder {
  protected T target;

  /**
   * This is the same view as target.buttonSubmit, held here so the listener can be detached in
   * unbind.
   */
  private View buttonSubmitView;

  public ClassTestGradeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    View view;
    // Fetched as a plain View first so the same object can both be cast into the field and receive
    // the listener.
    view = finder.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = finder.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession and
    // forwards the rest, with the clicked view, to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityClassTestGrade = finder.findRequiredViewAsType(source, R.id.activity_class_test_grade, "field 'activityClassTestGrade'", LinearLayout.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageView = null;
    target.textViewGrade = null;
    target.buttonSubmit = null;
    target.activityClassTestGrade = null;
    target.editText = null;

    // Removing the listener drops the anonymous class's hold on the activity captured in target.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;

    this.target = null;
  }
}
