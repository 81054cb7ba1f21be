/*
 * Binds EvaluateFragment's views by id. The views relative1 and relative2 go into the target's
 * fields, and clicks on all four views reach target.onViewClicked through
 * DebouncingOnClickListener. Each view is also kept here so unbind can remove its listener. unbind
 * clears the target's fields, the listeners and its own references, and a second call throws.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class EvaluateFragment_ViewBinding<T extends EvaluateFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener. It is separate from the target's field.
   */
  private View viewRelative1;

  private View viewRelative2;

  private View viewRelative3;

  private View viewRelative4;

  public EvaluateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout. The description names the field and method
    // that needed it.
    view = finder.findRequiredView(source, R.id.relative1, "field 'relative1' and method 'onViewClicked'");
    target.relative1 = finder.castView(view, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    viewRelative1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative2, "field 'relative2' and method 'onViewClicked'");
    target.relative2 = finder.castView(view, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    viewRelative2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No target field for relative3 or relative4. They only carry the click.
    view = finder.findRequiredView(source, R.id.relative3, "method 'onViewClicked'");
    viewRelative3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative4, "method 'onViewClicked'");
    viewRelative4 = view;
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
    // The target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relative1 = null;
    target.relative2 = null;

    viewRelative1.setOnClickListener(null);
    viewRelative1 = null;
    viewRelative2.setOnClickListener(null);
    viewRelative2 = null;
    viewRelative3.setOnClickListener(null);
    viewRelative3 = null;
    viewRelative4.setOnClickListener(null);
    viewRelative4 = null;

    // Drops the target so the binding no longer holds the fragment.
    this.target = null;
  }
}
