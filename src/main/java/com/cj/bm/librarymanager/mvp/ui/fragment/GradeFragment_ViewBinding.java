/*
 * Assigns GradeFragment's seven annotated view fields from source at construction and sets them
 * all back to null in unbind. Each lookup is required and cast to the field's type, so a missing
 * id or a view of another type fails the bind. No listeners are attached here, since GradeFragment
 * adds its own in init.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class GradeFragment_ViewBinding<T extends GradeFragment> implements Unbinder {
  protected T target;

  public GradeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewGroupName = finder.findRequiredViewAsType(source, R.id.textView_groupName, "field 'textViewGroupName'", TextView.class);
    target.textViewTotalGrade = finder.findRequiredViewAsType(source, R.id.textView_totalGrade, "field 'textViewTotalGrade'", TextView.class);
    target.textViewCurrentGrade = finder.findRequiredViewAsType(source, R.id.textView_currentGrade, "field 'textViewCurrentGrade'", TextView.class);
    target.linearLayoutExcel = finder.findRequiredViewAsType(source, R.id.linearLayout_excel, "field 'linearLayoutExcel'", LinearLayout.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.linearLayoutBottom = finder.findRequiredViewAsType(source, R.id.linearLayout_bottom, "field 'linearLayoutBottom'", LinearLayout.class);
    target.linearLayoutTop = finder.findRequiredViewAsType(source, R.id.linearLayout_top, "field 'linearLayoutTop'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding. A second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewGroupName = null;
    target.textViewTotalGrade = null;
    target.textViewCurrentGrade = null;
    target.linearLayoutExcel = null;
    target.swipeLayout = null;
    target.linearLayoutBottom = null;
    target.linearLayoutTop = null;

    // Dropping the reference ends this binding's hold on the fragment.
    this.target = null;
  }
}
