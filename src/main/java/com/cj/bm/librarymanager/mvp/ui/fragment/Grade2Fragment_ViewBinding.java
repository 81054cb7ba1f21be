/*
 * Looks up Grade2Fragment's required views in source, assigns them to its fields and sends clicks
 * on the choose-school text view to onViewClicked. unbind later reverses every assignment. Each
 * lookup throws if the id is missing from the inflated layout, so a missing view fails the bind
 * instead of leaving a null field. Between the two calls, the instance holds the target and the
 * clickable view, and unbind may run only once.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class Grade2Fragment_ViewBinding<T extends Grade2Fragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind clears the target's field first but still needs this view to
   * detach its listener.
   */
  private View viewChooseSchool;

  public Grade2Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.textView_chooseSchool, "field 'textViewChooseSchool' and method 'onViewClicked'");
    target.textViewChooseSchool = finder.castView(view, R.id.textView_chooseSchool, "field 'textViewChooseSchool'", TextView.class);
    viewChooseSchool = view;
    // The anonymous listener captures target, so unbind must remove it to let the fragment be
    // released. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeLayoutTitle = finder.findRequiredViewAsType(source, R.id.relativeLayout_title, "field 'relativeLayoutTitle'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewChooseSchool = null;
    target.relativeLayoutTitle = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.swipe = null;

    // Done after the fields are nulled, through the saved view reference, so the captured fragment
    // is no longer reachable from the view.
    viewChooseSchool.setOnClickListener(null);
    viewChooseSchool = null;

    this.target = null;
  }
}
