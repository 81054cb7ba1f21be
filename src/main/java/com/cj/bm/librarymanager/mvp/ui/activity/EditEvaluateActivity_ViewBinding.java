/*
 * Fills an EditEvaluateActivity's view fields by looking up each resource id in a source, and
 * clears all of them again on unbind. The views cover a toolbar, a text editor, a voice area with
 * pause, time, progress and delete controls, image and choice add buttons with their containers, a
 * rating bar and two FlexboxLayouts. EditEvaluateActivity_ViewBinder creates this object, so the
 * lookups happen at bind time, and unbind can succeed only once per instance.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;
import com.google.android.flexbox.FlexboxLayout;

public class EditEvaluateActivity_ViewBinding<T extends EditEvaluateActivity> implements Unbinder {
  /**
   * Kept only so unbind can reach the bound activity; null after unbind, which marks the binding
   * as spent.
   */
  protected T target;

  /**
   * Every lookup is required, so a layout missing any of these twenty-five ids makes the
   * constructor fail partway, leaving the fields assigned before that point set and the rest
   * untouched.
   */
  public EditEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id editText_ carries a trailing underscore while the field is editText; the id here must
    // match the layout's id exactly.
    target.editText = finder.findRequiredViewAsType(source, R.id.editText_, "field 'editText'", EditText.class);
    target.imageViewVoicePause = finder.findRequiredViewAsType(source, R.id.imageView_voice_pause, "field 'imageViewVoicePause'", ImageView.class);
    target.textViewVoiceTime = finder.findRequiredViewAsType(source, R.id.textView_voice_time, "field 'textViewVoiceTime'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageViewAddImage = finder.findRequiredViewAsType(source, R.id.imageView_addImage, "field 'imageViewAddImage'", ImageView.class);
    target.linearLayoutImageViewGroup = finder.findRequiredViewAsType(source, R.id.linearLayout_imageView_group, "field 'linearLayoutImageViewGroup'", LinearLayout.class);
    target.imageViewAddVoice = finder.findRequiredViewAsType(source, R.id.imageView_addVoice, "field 'imageViewAddVoice'", ImageView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.textViewAddChoose = finder.findRequiredViewAsType(source, R.id.textView_addChoose, "field 'textViewAddChoose'", TextView.class);
    target.textViewChoose = finder.findRequiredViewAsType(source, R.id.textView_choose, "field 'textViewChoose'", TextView.class);
    target.linearLayoutChooseGroup = finder.findRequiredViewAsType(source, R.id.linearLayout_choose_group, "field 'linearLayoutChooseGroup'", LinearLayout.class);
    // The view with id activity_edit_question is typed as LinearLayout, so changing that view's
    // type in the layout means changing the type here and on the field.
    target.activityEditQuestion = finder.findRequiredViewAsType(source, R.id.activity_edit_question, "field 'activityEditQuestion'", LinearLayout.class);
    target.relativeLayoutVoice = finder.findRequiredViewAsType(source, R.id.relativeLayout_voice, "field 'relativeLayoutVoice'", RelativeLayout.class);
    target.textViewContinueAdd = finder.findRequiredViewAsType(source, R.id.textView_continue_add, "field 'textViewContinueAdd'", TextView.class);
    // Both flexbox fields use FlexboxLayout from the flexbox library rather than a platform
    // widget.
    target.flexBoxLayout = finder.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    target.imageViewAddImageChoose = finder.findRequiredViewAsType(source, R.id.imageView_addImageChoose, "field 'imageViewAddImageChoose'", ImageView.class);
    target.flexBoxLayoutOutside = finder.findRequiredViewAsType(source, R.id.flexBoxLayoutOutside, "field 'flexBoxLayoutOutside'", FlexboxLayout.class);
    target.linearLayoutRating = finder.findRequiredViewAsType(source, R.id.linearLayout_rating, "field 'linearLayoutRating'", LinearLayout.class);
    target.imageViewDeleteVoice = finder.findRequiredViewAsType(source, R.id.imageView_deleteVoice, "field 'imageViewDeleteVoice'", ImageView.class);
    target.frameLayoutVoice = finder.findRequiredViewAsType(source, R.id.frameLayout_voice, "field 'frameLayoutVoice'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the first call nulls this.target at the end, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here so the activity stops holding this
    // layout's views; a field added to the constructor needs a matching line in this list.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.editText = null;
    target.imageViewVoicePause = null;
    target.textViewVoiceTime = null;
    target.progressBar = null;
    target.imageViewAddImage = null;
    target.linearLayoutImageViewGroup = null;
    target.imageViewAddVoice = null;
    target.ratingBar = null;
    target.textViewAddChoose = null;
    target.textViewChoose = null;
    target.linearLayoutChooseGroup = null;
    target.activityEditQuestion = null;
    target.relativeLayoutVoice = null;
    target.textViewContinueAdd = null;
    target.flexBoxLayout = null;
    target.imageViewAddImageChoose = null;
    target.flexBoxLayoutOutside = null;
    target.linearLayoutRating = null;
    target.imageViewDeleteVoice = null;
    target.frameLayoutVoice = null;

    // Cleared last, after the fields, so the guard above detects any later call.
    this.target = null;
  }
}
