/*
 * Fills the eleven @BindView fields of a ChooseStudentActivity from its layout and clears them
 * again. The constructor looks up each view by id and assigns it to the matching field. unbind
 * sets every field back to null and drops its own reference to the activity, so a binding can be
 * released only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ChooseStudentActivity_ViewBinding<T extends ChooseStudentActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is absent from the layout or
   * the view is not the expected class; the quoted field name goes into that error message.
   */
  public ChooseStudentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityHaveClassManage = finder.findRequiredViewAsType(source, R.id.activity_have_class_manage, "field 'activityHaveClassManage'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.textViewNoContent = finder.findRequiredViewAsType(source, R.id.textView_no_content, "field 'textViewNoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the null check and the clearing act on the same
    // reference.
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipe = null;
    target.activityHaveClassManage = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.textViewNoContent = null;

    // Dropping the target reference lets the activity be collected and marks this binding as used.
    this.target = null;
  }
}
