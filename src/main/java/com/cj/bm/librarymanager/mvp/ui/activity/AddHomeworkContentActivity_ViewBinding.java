/*
 * Assigns every @BindView field of AddHomeworkContentActivity from the inflated layout in its
 * constructor and clears them again in unbind. The constructor looks up thirteen views by id
 * through ButterKnife's Finder. findRequiredViewAsType is the required-view lookup, so every id
 * must exist in the layout with the declared view type. unbind nulls the same thirteen fields and
 * then its own target.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AddHomeworkContentActivity_ViewBinding<T extends AddHomeworkContentActivity> implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  protected T target;

  public AddHomeworkContentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string argument names the field in the lookup error message, so a missing view can be
    // traced to this field.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewChooseNumber = finder.findRequiredViewAsType(source, R.id.textView_chooseNumber, "field 'textViewChooseNumber'", TextView.class);
    target.textViewLookHomework = finder.findRequiredViewAsType(source, R.id.textView_lookHomework, "field 'textViewLookHomework'", TextView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityAddHomeworkContent = finder.findRequiredViewAsType(source, R.id.activity_add_homework_content, "field 'activityAddHomeworkContent'", LinearLayout.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewChooseNumber = null;
    target.textViewLookHomework = null;
    target.linearLayout = null;
    target.recyclerView = null;
    target.activityAddHomeworkContent = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;

    // Dropping the reference marks the binding as spent and releases the activity.
    this.target = null;
  }
}
