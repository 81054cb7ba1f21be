/*
 * Looks up a ConversationActivity's toolbar views, two images and three text views in a source by
 * resource id, assigns each to the matching field on the activity, and clears them all again on
 * unbind. The constructor does every lookup, and unbind can succeed only once per instance because
 * it ends by nulling its own target reference.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same activity; null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  public ConversationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the finder fetches the view by id as the given type, and the quoted
    // field description names the field in the failure message if that view is absent.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityConversationImage1 = finder.findRequiredViewAsType(source, R.id.activity_conversation_image1, "field 'activityConversationImage1'", ImageView.class);
    target.textViewCourseTime = finder.findRequiredViewAsType(source, R.id.textView_courseTime, "field 'textViewCourseTime'", TextView.class);
    target.activityConversationImage2 = finder.findRequiredViewAsType(source, R.id.activity_conversation_image2, "field 'activityConversationImage2'", ImageView.class);
    target.textViewCoursePlace = finder.findRequiredViewAsType(source, R.id.textView_coursePlace, "field 'textViewCoursePlace'", TextView.class);
    // The field textViewRight is filled from the text_right id, so field name and id differ here.
    target.textViewRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textViewRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.activityConversationImage1 = null;
    target.textViewCourseTime = null;
    target.activityConversationImage2 = null;
    target.textViewCoursePlace = null;
    target.textViewRight = null;

    this.target = null;
  }
}
