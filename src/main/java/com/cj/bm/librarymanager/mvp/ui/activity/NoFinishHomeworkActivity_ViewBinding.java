/*
 * ButterKnife binding for NoFinishHomeworkActivity. The constructor fills eight view fields of the
 * target from source by ID, including the MagicIndicator and the ViewPager. unbind sets all eight
 * fields back to null and drops the target. Each lookup is required and typed, so a layout that
 * lacks one of these IDs, or holds a different view class there, fails in the constructor with the
 * quoted field name in the error.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NoFinishHomeworkActivity_ViewBinding<T extends NoFinishHomeworkActivity> implements Unbinder {
  protected T target;

  public NoFinishHomeworkActivity_ViewBinding(T target, Finder finder, Object source) {
    // Stored before the lookups so that unbind can clear the same target later.
    this.target = target;

    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.activityNoFinishHomewrok = finder.findRequiredViewAsType(source, R.id.activity_no_finish_homewrok, "field 'activityNoFinishHomewrok'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target here means unbind already ran, so any repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.activityNoFinishHomewrok = null;

    this.target = null;
  }
}
