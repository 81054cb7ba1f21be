/*
 * Looks up eight views of a SearchActivity by id through the Finder and stores each in its field,
 * and unbind nulls them again. Required lookups fail when a view is missing or has the wrong type.
 * No click listeners are set, so unbinding only clears the fields and the target.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Fields are assigned in order, so a missing view stops binding partway with the earlier fields
   * already set.
   */
  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textViewCancel = finder.findRequiredViewAsType(source, R.id.textView_cancel, "field 'textViewCancel'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearAddBook = finder.findRequiredViewAsType(source, R.id.linear_addBook, "field 'linearAddBook'", LinearLayout.class);
    target.activitySearch = finder.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
    target.textViewNoResult = finder.findRequiredViewAsType(source, R.id.textView_no_result, "field 'textViewNoResult'", TextView.class);
    target.textViewDelete = finder.findRequiredViewAsType(source, R.id.textView_delete, "field 'textViewDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.editText = null;
    target.textViewCancel = null;
    target.recyclerView = null;
    target.linearAddBook = null;
    target.activitySearch = null;
    target.textViewNoResult = null;
    target.textViewDelete = null;

    this.target = null;
  }
}
