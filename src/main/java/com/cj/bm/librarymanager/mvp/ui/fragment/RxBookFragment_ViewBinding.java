/*
 * Binds RxBookFragment's views. The constructor finds each layout view in the source through the
 * Finder, assigns it to the fragment's matching field, and gives the three rows click listeners
 * that call onViewClicked. unbind clears those fields and listeners and may run only once, because
 * a second call finds target null and throws IllegalStateException.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class RxBookFragment_ViewBinding<T extends RxBookFragment> implements Unbinder {
  protected T target;

  /**
   * The three row views are kept so that unbind can remove their click listeners after the
   * fragment's fields have been cleared.
   */
  private View view2131689902;

  private View view2131689904;

  private View view2131689906;

  public RxBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has another type, and the
    // description string names the field in that error.
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageViewRight1 = finder.findRequiredViewAsType(source, R.id.imageView_right1, "field 'imageViewRight1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.relative1, "field 'relative1' and method 'onViewClicked'");
    target.relative1 = finder.castView(view, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    view2131689902 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewRight2 = finder.findRequiredViewAsType(source, R.id.imageView_right2, "field 'imageViewRight2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.relative2, "field 'relative2' and method 'onViewClicked'");
    target.relative2 = finder.castView(view, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    view2131689904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewRight3 = finder.findRequiredViewAsType(source, R.id.imageView_right3, "field 'imageViewRight3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.relative3, "field 'relative3' and method 'onViewClicked'");
    target.relative3 = finder.castView(view, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    view2131689906 = view;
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

    target.linearLayout = null;
    target.imageViewRight1 = null;
    target.relative1 = null;
    target.imageViewRight2 = null;
    target.relative2 = null;
    target.imageViewRight3 = null;
    target.relative3 = null;

    // Listeners are removed through these held views, because the fragment's fields are already
    // null here.
    view2131689902.setOnClickListener(null);
    view2131689902 = null;
    view2131689904.setOnClickListener(null);
    view2131689904 = null;
    view2131689906.setOnClickListener(null);
    view2131689906 = null;

    this.target = null;
  }
}
