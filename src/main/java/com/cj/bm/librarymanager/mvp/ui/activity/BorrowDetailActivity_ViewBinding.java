/*
 * Looks up every view the activity declares with @BindView in the given source, stores each in the
 * matching activity field, and wires the logout view's click to onBClick. Each lookup is required,
 * so a missing id or a view of the wrong type fails construction, and the quoted field description
 * appears in the error. unbind reverses all of this: it nulls every field, detaches the click
 * listener and clears target, so a second unbind throws.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class BorrowDetailActivity_ViewBinding<T extends BorrowDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.mLogout so that unbind can detach the listener from the same view after
   * the activity field is nulled.
   */
  private View logoutView;

  public BorrowDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view by id and checks that it is a TextView.
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The logout view is fetched untyped first because it serves two bindings: it is cast into
    // mLogout and it also receives the click listener.
    view = finder.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onBClick'");
    target.mLogout = finder.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so rapid
    // repeat taps reach onBClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBooksImage = finder.findRequiredViewAsType(source, R.id.books_image, "field 'mBooksImage'", ImageView.class);
    target.mBooksImageCard = finder.findRequiredViewAsType(source, R.id.books_image_card, "field 'mBooksImageCard'", FrameLayout.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBorrowDateText = finder.findRequiredViewAsType(source, R.id.borrow_date_text, "field 'mBorrowDateText'", TextView.class);
    target.mBorrowTime = finder.findRequiredViewAsType(source, R.id.borrow_time, "field 'mBorrowTime'", TextView.class);
    target.mBorrowPerpleText = finder.findRequiredViewAsType(source, R.id.borrow_perple_text, "field 'mBorrowPerpleText'", TextView.class);
    target.mBorrowPerple = finder.findRequiredViewAsType(source, R.id.borrow_perple, "field 'mBorrowPerple'", TextView.class);
    target.mBorrowLibraryText = finder.findRequiredViewAsType(source, R.id.borrow_library_text, "field 'mBorrowLibraryText'", TextView.class);
    target.mBorrowLibrary = finder.findRequiredViewAsType(source, R.id.borrow_library, "field 'mBorrowLibrary'", TextView.class);
    target.mBorrowDurationText = finder.findRequiredViewAsType(source, R.id.borrow_duration_text, "field 'mBorrowDurationText'", TextView.class);
    target.mBorrowDuration = finder.findRequiredViewAsType(source, R.id.borrow_duration, "field 'mBorrowDuration'", TextView.class);
    target.mBorrowRemainingTimeText = finder.findRequiredViewAsType(source, R.id.borrow_remaining_time_text, "field 'mBorrowRemainingTimeText'", TextView.class);
    target.mBorrowRemainingTime = finder.findRequiredViewAsType(source, R.id.borrow_remaining_time, "field 'mBorrowRemainingTime'", TextView.class);
    target.mBorrowRemarksText = finder.findRequiredViewAsType(source, R.id.borrow_remarks_text, "field 'mBorrowRemarksText'", TextView.class);
    target.mBorrowRemarks = finder.findRequiredViewAsType(source, R.id.borrow_remarks, "field 'mBorrowRemarks'", TextView.class);
    target.mOverdue = finder.findRequiredViewAsType(source, R.id.overdue, "field 'mOverdue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views once unbound.
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mLogout = null;
    target.mToolbar = null;
    target.mBooksImage = null;
    target.mBooksImageCard = null;
    target.mTitle = null;
    target.mBorrowDateText = null;
    target.mBorrowTime = null;
    target.mBorrowPerpleText = null;
    target.mBorrowPerple = null;
    target.mBorrowLibraryText = null;
    target.mBorrowLibrary = null;
    target.mBorrowDurationText = null;
    target.mBorrowDuration = null;
    target.mBorrowRemainingTimeText = null;
    target.mBorrowRemainingTime = null;
    target.mBorrowRemarksText = null;
    target.mBorrowRemarks = null;
    target.mOverdue = null;

    // Removes the listener so the view no longer calls back into the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
