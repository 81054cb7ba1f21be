/*
 * Wires a RxMeFragment to its layout. An image view and two text views are only stored in fields,
 * the edit text view is stored and made clickable, and relative1 to relative3 are made clickable
 * without being kept in the fragment. Every click lands in the fragment's one onViewClicked, which
 * receives the clicked view. The constructor binds; unbind, called once afterwards, nulls the four
 * fields and removes all four listeners, and a repeated call throws.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class RxMeFragment_ViewBinding<T extends RxMeFragment> implements Unbinder {
  protected T target;

  /**
   * The relative views have no fragment field, so these private references are the only way unbind
   * can reach them to drop their listeners.
   */
  private View viewRelative1;

  private View viewRelative2;

  private View viewRelative3;

  private View viewTextViewEdit;

  public RxMeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
    target.textViewSchool = finder.findRequiredViewAsType(source, R.id.textView_school, "field 'textViewSchool'", TextView.class);
    view = finder.findRequiredView(source, R.id.textView_edit, "field 'textViewEdit' and method 'onViewClicked'");
    target.textViewEdit = finder.castView(view, R.id.textView_edit, "field 'textViewEdit'", TextView.class);
    viewTextViewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here, so the description names just the method, for the error
    // raised when R.id.relative1 is missing.
    view = finder.findRequiredView(source, R.id.relative1, "method 'onViewClicked'");
    viewRelative1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative2, "method 'onViewClicked'");
    viewRelative2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative3, "method 'onViewClicked'");
    viewRelative3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.textViewName = null;
    target.textViewSchool = null;
    target.textViewEdit = null;

    // Listeners are detached after the fragment fields are cleared. The order does not matter,
    // because these references are held here and not in the fragment.
    viewRelative1.setOnClickListener(null);
    viewRelative1 = null;
    viewRelative2.setOnClickListener(null);
    viewRelative2 = null;
    viewRelative3.setOnClickListener(null);
    viewRelative3 = null;
    viewTextViewEdit.setOnClickListener(null);
    viewTextViewEdit = null;

    this.target = null;
  }
}
