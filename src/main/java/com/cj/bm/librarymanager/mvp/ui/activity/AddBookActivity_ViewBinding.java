/*
 * Wires the add-book screen's views into AddBookActivity fields and routes clicks on ten of them
 * to the activity's single onViewClicked method. The constructor looks up each view in the source
 * and casts it to its field type. For each clickable view it also keeps the view in a private
 * field and attaches a debouncing listener. unbind reverses this: it nulls the activity's fields,
 * detaches the ten listeners and clears the target, so it may be called only once.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AddBookActivity_ViewBinding<T extends AddBookActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each view field keeps a clickable view so unbind can still remove its listener after the
   * activity's own field has been nulled.
   */
  private View viewImageViewAddImage;

  private View viewImageViewExchangeImage;

  private View viewRelativeBookName;

  private View viewRelativeBookNumber;

  private View viewRelativeBookISBN;

  private View viewRelativeBookAuthor;

  private View viewLinearLayoutScan;

  private View viewTextViewBookContent;

  private View viewRelativeBookCategory;

  private View viewImageViewScan;

  /**
   * The target is final because the anonymous listeners capture it.
   */
  public AddBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view across the lookup, the cast and the listener setup.
    View view;
    // A required lookup throws when the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For clickable views the lookup and the cast are separate steps, so the same View object can
    // also be stored and given a listener.
    view = finder.findRequiredView(source, R.id.imageView_addImage, "field 'imageViewAddImage' and method 'onViewClicked'");
    target.imageViewAddImage = finder.castView(view, R.id.imageView_addImage, "field 'imageViewAddImage'", ImageView.class);
    viewImageViewAddImage = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked with itself as the argument, so the
        // activity must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_exchangeImage, "field 'imageViewExchangeImage' and method 'onViewClicked'");
    target.imageViewExchangeImage = finder.castView(view, R.id.imageView_exchangeImage, "field 'imageViewExchangeImage'", ImageView.class);
    viewImageViewExchangeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; no reference to them is stored
    // here.
    target.textViewCurrentLibrary = finder.findRequiredViewAsType(source, R.id.textView_currentLibrary, "field 'textViewCurrentLibrary'", TextView.class);
    target.editTextBookName = finder.findRequiredViewAsType(source, R.id.editText_bookName, "field 'editTextBookName'", EditText.class);
    // The row layout, not the name EditText, carries the click listener; the same pattern repeats
    // for number, ISBN and author.
    view = finder.findRequiredView(source, R.id.relative_bookName, "field 'relativeBookName' and method 'onViewClicked'");
    target.relativeBookName = finder.castView(view, R.id.relative_bookName, "field 'relativeBookName'", RelativeLayout.class);
    viewRelativeBookName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextBookNumber = finder.findRequiredViewAsType(source, R.id.editText_bookNumber, "field 'editTextBookNumber'", EditText.class);
    view = finder.findRequiredView(source, R.id.relative_bookNumber, "field 'relativeBookNumber' and method 'onViewClicked'");
    target.relativeBookNumber = finder.castView(view, R.id.relative_bookNumber, "field 'relativeBookNumber'", RelativeLayout.class);
    viewRelativeBookNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextBookISBN = finder.findRequiredViewAsType(source, R.id.editText_bookISBN, "field 'editTextBookISBN'", EditText.class);
    view = finder.findRequiredView(source, R.id.relative_bookISBN, "field 'relativeBookISBN' and method 'onViewClicked'");
    target.relativeBookISBN = finder.castView(view, R.id.relative_bookISBN, "field 'relativeBookISBN'", RelativeLayout.class);
    viewRelativeBookISBN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextBookAuthor = finder.findRequiredViewAsType(source, R.id.editText_bookAuthor, "field 'editTextBookAuthor'", EditText.class);
    view = finder.findRequiredView(source, R.id.relative_bookAuthor, "field 'relativeBookAuthor' and method 'onViewClicked'");
    target.relativeBookAuthor = finder.castView(view, R.id.relative_bookAuthor, "field 'relativeBookAuthor'", RelativeLayout.class);
    viewRelativeBookAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout_scan, "field 'linearLayoutScan' and method 'onViewClicked'");
    target.linearLayoutScan = finder.castView(view, R.id.linearLayout_scan, "field 'linearLayoutScan'", LinearLayout.class);
    viewLinearLayoutScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_bookContent, "field 'textViewBookContent' and method 'onViewClicked'");
    // The textView_bookContent view is cast to EditText, so the layout must declare an EditText or
    // a subclass under that id.
    target.textViewBookContent = finder.castView(view, R.id.textView_bookContent, "field 'textViewBookContent'", EditText.class);
    viewTextViewBookContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAddBook = finder.findRequiredViewAsType(source, R.id.activity_add_book, "field 'activityAddBook'", LinearLayout.class);
    target.relativeCurrentLibrary = finder.findRequiredViewAsType(source, R.id.relative_currentLibrary, "field 'relativeCurrentLibrary'", RelativeLayout.class);
    // These two are bound as plain View, so any view type under those ids is accepted.
    target.lineCurrentLibrary = finder.findRequiredView(source, R.id.line_currentLibrary, "field 'lineCurrentLibrary'");
    target.lineBookNumber = finder.findRequiredView(source, R.id.line_bookNumber, "field 'lineBookNumber'");
    // The category text view is bound for display only; clicks go to relative_bookCategory, whose
    // listener is set just after.
    target.textViewBookCategory = finder.findRequiredViewAsType(source, R.id.textView_bookCategory, "field 'textViewBookCategory'", TextView.class);
    view = finder.findRequiredView(source, R.id.relative_bookCategory, "field 'relativeBookCategory' and method 'onViewClicked'");
    target.relativeBookCategory = finder.castView(view, R.id.relative_bookCategory, "field 'relativeBookCategory'", RelativeLayout.class);
    viewRelativeBookCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable view, and its stored reference is the last one unbind clears.
    view = finder.findRequiredView(source, R.id.imageView_scan, "field 'imageViewScan' and method 'onViewClicked'");
    target.imageViewScan = finder.castView(view, R.id.imageView_scan, "field 'imageViewScan'", ImageView.class);
    viewImageViewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field the constructor set, then detaches the ten click listeners, then drops the
   * target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields stops the activity from holding the views after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageViewAddImage = null;
    target.imageViewExchangeImage = null;
    target.textViewCurrentLibrary = null;
    target.editTextBookName = null;
    target.relativeBookName = null;
    target.editTextBookNumber = null;
    target.relativeBookNumber = null;
    target.editTextBookISBN = null;
    target.relativeBookISBN = null;
    target.editTextBookAuthor = null;
    target.relativeBookAuthor = null;
    target.linearLayoutScan = null;
    target.textViewBookContent = null;
    target.activityAddBook = null;
    target.relativeCurrentLibrary = null;
    target.lineCurrentLibrary = null;
    target.lineBookNumber = null;
    target.textViewBookCategory = null;
    target.relativeBookCategory = null;
    target.imageViewScan = null;

    // The listeners are removed through the stored views because the activity's fields are already
    // null; without this the views would keep calling into the activity.
    viewImageViewAddImage.setOnClickListener(null);
    viewImageViewAddImage = null;
    viewImageViewExchangeImage.setOnClickListener(null);
    viewImageViewExchangeImage = null;
    viewRelativeBookName.setOnClickListener(null);
    viewRelativeBookName = null;
    viewRelativeBookNumber.setOnClickListener(null);
    viewRelativeBookNumber = null;
    viewRelativeBookISBN.setOnClickListener(null);
    viewRelativeBookISBN = null;
    viewRelativeBookAuthor.setOnClickListener(null);
    viewRelativeBookAuthor = null;
    viewLinearLayoutScan.setOnClickListener(null);
    viewLinearLayoutScan = null;
    viewTextViewBookContent.setOnClickListener(null);
    viewTextViewBookContent = null;
    viewRelativeBookCategory.setOnClickListener(null);
    viewRelativeBookCategory = null;
    viewImageViewScan.setOnClickListener(null);
    viewImageViewScan = null;

    // Clearing the target is what makes a second unbind throw.
    this.target = null;
  }
}
