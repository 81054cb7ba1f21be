/*
 * Looks up each view field of the activity in the source when constructed, and sets them all back
 * to null on unbind. The views relativeLayout_bottom and textView_copy are not bound here; the
 * activity looks them up itself with findViewById.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class MyQuestionBankActivity_ViewBinding<T extends MyQuestionBankActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if an ID is missing or has the wrong type, and the quoted field
   * name appears in that error. So the layout must contain all thirteen IDs below.
   */
  public MyQuestionBankActivity_ViewBinding(T target, Finder finder, Object source) {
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Clearing the target marks this binding as used, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
