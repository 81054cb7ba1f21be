/*
 * Looks up the detail screen's views in a layout source and writes them into the activity's
 * fields, one required view per field. The logout view also gets a click listener that forwards to
 * the activity's onTClick. The constructor does all the binding. unbind reverses it by clearing
 * every field, detaching the click listener and dropping the target. Each instance can therefore
 * be unbound once.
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

/**
 * Binds any subtype of the activity, so the same binding code serves subclasses that inherit these
 * fields.
 */
public class TakedReturnDetailActivity_ViewBinding<T extends TakedReturnDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set; the target's mLogout field is
   * cleared separately.
   */
  private View logoutView;

  /**
   * Each findRequired call fails with an error that includes the quoted field description if the
   * id is absent from the source or the view has the wrong type, so construction either binds
   * every field or stops at the first bad one.
   */
  public TakedReturnDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The logout view is fetched once as a plain View because it serves two bindings, the mLogout
    // field and the onTClick handler, and the description names both for error reporting.
    View view = finder.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onTClick'");
    target.mLogout = finder.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
    logoutView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap runs onTClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBooksImage = finder.findRequiredViewAsType(source, R.id.books_image, "field 'mBooksImage'", ImageView.class);
    target.mBooksImageCard = finder.findRequiredViewAsType(source, R.id.books_image_card, "field 'mBooksImageCard'", FrameLayout.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOverdue = finder.findRequiredViewAsType(source, R.id.overdue, "field 'mOverdue'", TextView.class);
    target.mBorrowDateText = finder.findRequiredViewAsType(source, R.id.borrow_date_text, "field 'mBorrowDateText'", TextView.class);
    target.mBorrowTime = finder.findRequiredViewAsType(source, R.id.borrow_time, "field 'mBorrowTime'", TextView.class);
    target.mBorrowDueDateReturnText = finder.findRequiredViewAsType(source, R.id.borrow_due_date_return_text, "field 'mBorrowDueDateReturnText'", TextView.class);
    target.mBorrowDueDateReturn = finder.findRequiredViewAsType(source, R.id.borrow_due_date_return, "field 'mBorrowDueDateReturn'", TextView.class);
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
    target.mReturned = finder.findRequiredViewAsType(source, R.id.returned, "field 'mReturned'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the field clearing work on the same
    // reference.
    T target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mLogout = null;
    target.mToolbar = null;
    target.mBooksImage = null;
    target.mBooksImageCard = null;
    target.mTitle = null;
    target.mOverdue = null;
    target.mBorrowDateText = null;
    target.mBorrowTime = null;
    target.mBorrowDueDateReturnText = null;
    target.mBorrowDueDateReturn = null;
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
    target.mReturned = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener after unbinding.
    logoutView.setOnClickListener(null);
    logoutView = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
