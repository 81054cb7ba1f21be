/*
 * Looks up fifteen views of a QuestionBankActivity by resource id in the constructor, casts each
 * to its declared type, and stores it directly in the activity's fields. unbind later sets all of
 * those fields to null and then clears its own target reference. Any bound field is usable only
 * after the constructor has run. unbind may run once only, because a second call finds target
 * already null and throws.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class QuestionBankActivity_ViewBinding<T extends QuestionBankActivity> implements Unbinder {
  /**
   * Kept so that unbind can reach the same activity. It is set to null at the end of unbind, and
   * that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each lookup passes the field name as a string, so a missing view or one of the wrong type
   * fails with a message naming that field. source is the root that the Finder searches.
   */
  public QuestionBankActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayoutSearch = finder.findRequiredViewAsType(source, R.id.linearLayout_search, "field 'linearLayoutSearch'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityMyQuestionBank = finder.findRequiredViewAsType(source, R.id.activity_my_question_bank, "field 'activityMyQuestionBank'", LinearLayout.class);
    target.textViewDelete = finder.findRequiredViewAsType(source, R.id.textView_delete, "field 'textViewDelete'", TextView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.textViewCopy = finder.findRequiredViewAsType(source, R.id.textView_copy, "field 'textViewCopy'", TextView.class);
    target.relativeLayoutBottom = finder.findRequiredViewAsType(source, R.id.relativeLayout_bottom, "field 'relativeLayoutBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. The first call nulls this.target at its end, so a second
    // call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the activity's references to its views. Any later use of them
    // then surfaces as a NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.linearLayoutSearch = null;
    target.recyclerView = null;
    target.swipe = null;
    target.activityMyQuestionBank = null;
    target.textViewDelete = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.textViewCopy = null;
    target.relativeLayoutBottom = null;

    this.target = null;
  }
}
