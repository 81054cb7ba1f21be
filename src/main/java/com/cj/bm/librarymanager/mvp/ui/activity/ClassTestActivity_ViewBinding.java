/*
 * Fills the view fields of a ClassTestActivity from the given source and clears them again on
 * unbind. The constructor looks up each id through the finder as a required view of a fixed type,
 * so the source must contain every one of those ids. unbind nulls each field and then drops its
 * own target reference, so the binding can be unbound only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.widget.CustomViewPager;

public class ClassTestActivity_ViewBinding<T extends ClassTestActivity> implements Unbinder {
  protected T target;

  public ClassTestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here,
    // before the activity touches its fields.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewStudentName = finder.findRequiredViewAsType(source, R.id.textView_studentName, "field 'textViewStudentName'", TextView.class);
    target.textViewStudentGrade = finder.findRequiredViewAsType(source, R.id.textView_studentGrade, "field 'textViewStudentGrade'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.activityClassTest = finder.findRequiredViewAsType(source, R.id.activity_class_test, "field 'activityClassTest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageView = null;
    target.textViewStudentName = null;
    target.textViewStudentGrade = null;
    target.viewPager = null;
    target.activityClassTest = null;

    // Clearing the reference lets the activity be released even while this binding object is still
    // held.
    this.target = null;
  }
}
