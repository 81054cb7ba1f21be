/*
 * Connects BookDetailActivity's view fields to its layout. The constructor looks up each of the 25
 * ids in source through the Finder and assigns the view, cast to the expected type, into the
 * matching field of target. The views cover the book text, the scroll container, the toolbar,
 * several layout rows, a RecyclerView and an add control. unbind sets the same 25 fields back to
 * null and then clears target, so the views are no longer held after teardown. Because each lookup
 * is required, any id missing from the layout makes binding fail at once rather than leaving a
 * null field.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

/**
 * Kept so unbind can reach the activity's fields, and nulled there to show that the binding has
 * been undone.
 */
public class BookDetailActivity_ViewBinding<T extends BookDetailActivity> implements Unbinder {
  protected T target;

  public BookDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, so fields after it stay
    // unassigned.
    target.mDetailName = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'mDetailName'", TextView.class);
    target.mDetailAuthor = finder.findRequiredViewAsType(source, R.id.detail_author, "field 'mDetailAuthor'", TextView.class);
    target.mDetailCurrentLibraryAvailability = finder.findRequiredViewAsType(source, R.id.detail_current_library_availability, "field 'mDetailCurrentLibraryAvailability'", TextView.class);
    target.mDetailBookInfo = finder.findRequiredViewAsType(source, R.id.detail_book_info, "field 'mDetailBookInfo'", TextView.class);
    // The scroll container is cast to NestedScrollView; a plain ScrollView with this id would fail
    // the type check.
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageViewBook = finder.findRequiredViewAsType(source, R.id.imageView_book, "field 'imageViewBook'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textViewUnfold = finder.findRequiredViewAsType(source, R.id.textView_unfold, "field 'textViewUnfold'", TextView.class);
    target.textView1 = finder.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.linearLayout1 = finder.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.linearLayout2 = finder.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // The list of related items is bound as a RecyclerView, so the layout must use that class for
    // this id.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textViewNumber = finder.findRequiredViewAsType(source, R.id.textView_number, "field 'textViewNumber'", TextView.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textViewIsbn = finder.findRequiredViewAsType(source, R.id.textView_isbn, "field 'textViewIsbn'", TextView.class);
    target.imageViewAdd = finder.findRequiredViewAsType(source, R.id.imageView_add, "field 'imageViewAdd'", ImageView.class);
    target.linearLayoutAdd = finder.findRequiredViewAsType(source, R.id.linearLayout_add, "field 'linearLayoutAdd'", LinearLayout.class);
    target.textViewAdd = finder.findRequiredViewAsType(source, R.id.textView_add, "field 'textViewAdd'", TextView.class);
    // The last lookup is the empty-result label; adding a new @BindView field to the activity
    // needs a matching line here and in unbind.
    target.textViewNoResult = finder.findRequiredViewAsType(source, R.id.textView_no_result, "field 'textViewNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: after the first call target is null, and a later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, so each assignment in the constructor
    // has its counterpart here.
    target.mDetailName = null;
    target.mDetailAuthor = null;
    target.mDetailCurrentLibraryAvailability = null;
    target.mDetailBookInfo = null;
    target.nestedScrollView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.imageViewBook = null;
    target.toolbar = null;
    target.linearLayout = null;
    target.textViewUnfold = null;
    target.textView1 = null;
    target.linearLayout1 = null;
    target.textView2 = null;
    target.linearLayout2 = null;
    target.recyclerView = null;
    target.logout = null;
    target.textViewNumber = null;
    target.textView = null;
    target.textViewIsbn = null;
    target.imageViewAdd = null;
    target.linearLayoutAdd = null;
    target.textViewAdd = null;
    target.textViewNoResult = null;

    // Clearing the reference last leaves the guard above able to detect a repeated call.
    this.target = null;
  }
}
