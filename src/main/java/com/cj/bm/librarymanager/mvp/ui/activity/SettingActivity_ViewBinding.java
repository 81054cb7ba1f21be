/*
 * ButterKnife binding for SettingActivity. The constructor takes six views out of source by ID:
 * the m-prefixed toolbar fields, the two SettingBottom rows and linear. unbind nulls the same six
 * fields and then drops the target.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.widget.SettingBottom;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // SettingBottom is a custom view class, so the typed lookup fails if the layout puts any other
    // view under about_us or log_off.
    target.mAboutUs = finder.findRequiredViewAsType(source, R.id.about_us, "field 'mAboutUs'", SettingBottom.class);
    target.mLogOff = finder.findRequiredViewAsType(source, R.id.log_off, "field 'mLogOff'", SettingBottom.class);
    target.linear = finder.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mAboutUs = null;
    target.mLogOff = null;
    target.linear = null;

    this.target = null;
  }
}
