/*
 * Fills the twelve @BindView fields of a QuestionBankListSecondActivity from the source view tree
 * in the constructor, checking that each id exists and has the declared type. unbind nulls the
 * same twelve fields. The set matches the activity's @BindView annotations one to one, so adding
 * or renaming a bound view there needs a matching change in both methods here.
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

public class QuestionBankListSecondActivity_ViewBinding<T extends QuestionBankListSecondActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call is detected and throws.
   */
  protected T target;

  /**
   * A missing id or a view of the wrong type fails here, with the quoted field name in the
   * message.
   */
  public QuestionBankListSecondActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.imageViewAdd = finder.findRequiredViewAsType(source, R.id.imageView_add, "field 'imageViewAdd'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.activityQuestionBankListSecond = finder.findRequiredViewAsType(source, R.id.activity_question_bank_list_second, "field 'activityQuestionBankListSecond'", LinearLayout.class);
    target.linearLayoutSearch = finder.findRequiredViewAsType(source, R.id.linearLayout_search, "field 'linearLayoutSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.imageViewAdd = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.imageEmpty = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.swipe = null;
    target.activityQuestionBankListSecond = null;
    target.linearLayoutSearch = null;

    this.target = null;
  }
}
