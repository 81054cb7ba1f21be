/*
 * ButterKnife binding for HomeworkDetailActivity. The constructor looks up seven views in source
 * by ID and stores each one in the matching field of the target. unbind clears those fields and
 * then the target reference. The constructor must run after the layout exists, because each
 * required lookup fails with an error naming the quoted field when its view is absent or has a
 * different class.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class HomeworkDetailActivity_ViewBinding<T extends HomeworkDetailActivity> implements Unbinder {
  protected T target;

  public HomeworkDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so that unbind can reach the same fields later.
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.activityHomeworkDetail = finder.findRequiredViewAsType(source, R.id.activity_homework_detail, "field 'activityHomeworkDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared last, so a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.frameLayout = null;
    target.activityHomeworkDetail = null;

    this.target = null;
  }
}
