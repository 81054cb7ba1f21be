/*
 * Fills and later clears the eight view fields of a CheckInFragment. The constructor looks up each
 * id in the source through the finder, and each view has to be present and of the stated type.
 * unbind nulls the same fields and drops the target, so a binding can be released only once.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class CheckInFragment_ViewBinding<T extends CheckInFragment> implements Unbinder {
  protected T target;

  public CheckInFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.linearLayoutSearch = finder.findRequiredViewAsType(source, R.id.linearLayout_search, "field 'linearLayoutSearch'", LinearLayout.class);
    target.imageViewScan = finder.findRequiredViewAsType(source, R.id.imageView_scan, "field 'imageViewScan'", ImageView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.textViewChooseSchool = finder.findRequiredViewAsType(source, R.id.textView_chooseSchool, "field 'textViewChooseSchool'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutSearch = null;
    target.imageViewScan = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.swipe = null;
    target.textViewChooseSchool = null;

    this.target = null;
  }
}
