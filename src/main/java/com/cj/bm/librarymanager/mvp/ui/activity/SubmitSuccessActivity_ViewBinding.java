/*
 * Connects SubmitSuccessActivity's @BindView fields to views looked up in source, and routes its
 * two clickable buttons to onViewClicked. The constructor fills every field and attaches the
 * listeners. unbind nulls the fields, detaches the listeners and can run only once per binding.
 * Required lookups fail during binding if the layout lacks one of the ids.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class SubmitSuccessActivity_ViewBinding<T extends SubmitSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * These references are kept so unbind can remove the click listeners set on them.
   */
  private View buttonBackView;

  private View buttonContinueToScanView;

  public SubmitSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the typed field and the click listener.
    view = finder.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onViewClicked'");
    target.buttonBack = finder.castView(view, R.id.button_back, "field 'buttonBack'", Button.class);
    buttonBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySubmitSuccess = finder.findRequiredViewAsType(source, R.id.activity_submit_success, "field 'activitySubmitSuccess'", LinearLayout.class);
    target.textViewSubmitSuccess = finder.findRequiredViewAsType(source, R.id.textView_submitSuccess, "field 'textViewSubmitSuccess'", TextView.class);
    target.buttonAddToStrong = finder.findRequiredViewAsType(source, R.id.button_add_to_strong, "field 'buttonAddToStrong'", Button.class);
    view = finder.findRequiredView(source, R.id.button_continue_to_scan, "field 'buttonContinueToScan' and method 'onViewClicked'");
    target.buttonContinueToScan = finder.castView(view, R.id.button_continue_to_scan, "field 'buttonContinueToScan'", Button.class);
    buttonContinueToScanView = view;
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
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.buttonBack = null;
    target.activitySubmitSuccess = null;
    target.textViewSubmitSuccess = null;
    target.buttonAddToStrong = null;
    target.buttonContinueToScan = null;

    // The listeners are detached as well as the fields cleared, so the views no longer call back
    // into the activity.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    buttonContinueToScanView.setOnClickListener(null);
    buttonContinueToScanView = null;

    this.target = null;
  }
}
