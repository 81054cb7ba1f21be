/*
 * Fills each view field of ChooseHomeworkTypeActivity with the view found in source by id, through
 * the Finder, which checks that the view exists and, where a class is given, casts it. unbind
 * nulls those same fields and then its own target, so unbind can succeed only once per binding.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ChooseHomeworkTypeActivity_ViewBinding<T extends ChooseHomeworkTypeActivity> implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  public ChooseHomeworkTypeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonNext = finder.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    // The view field is a plain View, so findRequiredView is used with no type to cast to.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityChooseHomeworkType = finder.findRequiredViewAsType(source, R.id.activity_choose_homework_type, "field 'activityChooseHomeworkType'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.buttonNext = null;
    target.view = null;
    target.recyclerView = null;
    target.activityChooseHomeworkType = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    // Dropping the target reference also releases the activity held by this binding.
    this.target = null;
  }
}
