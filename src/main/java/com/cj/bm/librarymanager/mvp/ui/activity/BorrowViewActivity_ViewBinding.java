/*
 * Connects BorrowViewActivity's @BindView fields and its logout click handler to views found in
 * source, and undoes both in unbind. The constructor does every lookup up front. unbind nulls each
 * field, detaches the click listener and drops the target, so a binding can be unbound only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.widget.SimpleViewPagerIndicator;
import com.cj.bm.librarymanager.widget.StickyNavLayout;

public class BorrowViewActivity_ViewBinding<T extends BorrowViewActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the logout view so unbind can remove the click listener set on it.
   */
  private View view2131689960;

  public BorrowViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing or has another type, so a layout that drops
    // one of these ids fails here at bind time.
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The logout view serves both the mLogout field and onBClick, so it is found once and then
    // cast.
    view = finder.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onBClick'");
    target.mLogout = finder.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
    view2131689960 = view;
    // The debouncing listener ignores a click that follows another too closely, then forwards the
    // click to onBClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIdStickynavlayoutTopview = finder.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'mIdStickynavlayoutTopview'", RelativeLayout.class);
    target.mIdStickynavlayoutIndicator = finder.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mIdStickynavlayoutIndicator'", SimpleViewPagerIndicator.class);
    target.mIdStickynavlayoutViewpager = finder.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mIdStickynavlayoutViewpager'", ViewPager.class);
    target.mStickNavLayout = finder.findRequiredViewAsType(source, R.id.stick_nav_layout, "field 'mStickNavLayout'", StickyNavLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mLogout = null;
    target.mToolbar = null;
    target.mIdStickynavlayoutTopview = null;
    target.mIdStickynavlayoutIndicator = null;
    target.mIdStickynavlayoutViewpager = null;
    target.mStickNavLayout = null;

    view2131689960.setOnClickListener(null);
    view2131689960 = null;

    this.target = null;
  }
}
