/*
 * Binds each @BindView field of the activity to the view with the matching id found through the
 * Finder in source, and routes clicks on textView_time to onViewClicked. The constructor does all
 * lookups at once; the findRequired methods throw if an id is missing or the view has another
 * type, and the quoted field names go into that error message. unbind nulls every field and
 * detaches the click listener, and it may run only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class LookEvaluateDetailActivity_ViewBinding<T extends LookEvaluateDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View view6d7;

  public LookEvaluateDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewKoufen = finder.findRequiredViewAsType(source, R.id.textView_koufen, "field 'textViewKoufen'", TextView.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activityLookEvaluateDetail = finder.findRequiredViewAsType(source, R.id.activity_look_evaluate_detail, "field 'activityLookEvaluateDetail'", LinearLayout.class);
    // textView_time is looked up once and serves both as a field and as the click target, so its
    // description names both.
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime' and method 'onViewClicked'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'", TextView.class);
    view6d7 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewLeft = finder.findRequiredViewAsType(source, R.id.imageView_left, "field 'imageViewLeft'", ImageView.class);
    target.imageViewRight = finder.findRequiredViewAsType(source, R.id.imageView_right, "field 'imageViewRight'", ImageView.class);
    target.viewLine = finder.findRequiredView(source, R.id.view, "field 'viewLine'");
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.toolbar = null;
    target.textViewTitle = null;
    target.textViewKoufen = null;
    target.textViewGrade = null;
    target.recyclerView = null;
    target.activityLookEvaluateDetail = null;
    target.textViewTime = null;
    target.imageViewLeft = null;
    target.imageViewRight = null;
    target.viewLine = null;
    target.linearLayout = null;
    target.scrollView = null;

    // Removing the listener means the view no longer holds a reference to the activity once its
    // bindings are cleared.
    view6d7.setOnClickListener(null);
    view6d7 = null;

    this.target = null;
  }
}
