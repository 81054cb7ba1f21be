/*
 * Binds the question-editing screen. The constructor looks up each view by resource id and stores
 * it, cast to its type, in an EditQuestionActivity field, and unbind nulls those same fields.
 * Unlike the password screen's binding, this one registers no click listeners, so it keeps no view
 * references of its own and unbind has nothing to detach. Text, image, voice, rating, choice,
 * music and video views are all bound here. FlexboxLayout comes from Google's flexbox library.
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

public class EditQuestionActivity_ViewBinding<T extends EditQuestionActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind checks it to reject a second call and clears
   * it last.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType throws if its id is absent from the source or the view found is
   * not of the given class. The first missing or mistyped view therefore stops binding, no
   * Unbinder is returned, and the fields set before that point stay assigned.
   */
  public EditQuestionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These five toolbar views use the same ids and field names as the password screen's binding.
    // Both activities therefore expect a layout that contains these toolbar ids.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The quoted third argument is only the text used in the failure message. It names the field,
    // editText, not the id editText_, so a field rename leaves that message stale unless the
    // string is changed too.
    target.editText = finder.findRequiredViewAsType(source, R.id.editText_, "field 'editText'", EditText.class);
    target.imageViewVoicePause = finder.findRequiredViewAsType(source, R.id.imageView_voice_pause, "field 'imageViewVoicePause'", ImageView.class);
    target.textViewVoiceTime = finder.findRequiredViewAsType(source, R.id.textView_voice_time, "field 'textViewVoiceTime'", TextView.class);
    // The class passed here, such as ProgressBar or RatingBar, decides the cast. The lookup
    // succeeds only if the layout's view is that class or a subclass.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.linearLayoutImageViewGroup = finder.findRequiredViewAsType(source, R.id.linearLayout_imageView_group, "field 'linearLayoutImageViewGroup'", LinearLayout.class);
    target.imageViewAddVoice = finder.findRequiredViewAsType(source, R.id.imageView_addVoice, "field 'imageViewAddVoice'", ImageView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.textViewAddChoose = finder.findRequiredViewAsType(source, R.id.textView_addChoose, "field 'textViewAddChoose'", TextView.class);
    target.linearLayoutChooseGroup = finder.findRequiredViewAsType(source, R.id.linearLayout_choose_group, "field 'linearLayoutChooseGroup'", LinearLayout.class);
    target.activityEditQuestion = finder.findRequiredViewAsType(source, R.id.activity_edit_question, "field 'activityEditQuestion'", LinearLayout.class);
    target.relativeLayoutVoice = finder.findRequiredViewAsType(source, R.id.relativeLayout_voice, "field 'relativeLayoutVoice'", RelativeLayout.class);
    target.textViewContinueAdd = finder.findRequiredViewAsType(source, R.id.textView_continue_add, "field 'textViewContinueAdd'", TextView.class);
    target.flexBoxLayout = finder.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    target.imageViewAddImageChoose = finder.findRequiredViewAsType(source, R.id.imageView_addImageChoose, "field 'imageViewAddImageChoose'", ImageView.class);
    target.flexBoxLayoutOutside = finder.findRequiredViewAsType(source, R.id.flexBoxLayoutOutside, "field 'flexBoxLayoutOutside'", FlexboxLayout.class);
    target.linearLayoutRating = finder.findRequiredViewAsType(source, R.id.linearLayout_rating, "field 'linearLayoutRating'", LinearLayout.class);
    // Delete icons for voice, music and video are bound next to their frames, but this binding
    // sets no listener on any of them.
    target.imageViewDeleteVoice = finder.findRequiredViewAsType(source, R.id.imageView_deleteVoice, "field 'imageViewDeleteVoice'", ImageView.class);
    target.frameLayoutVoice = finder.findRequiredViewAsType(source, R.id.frameLayout_voice, "field 'frameLayoutVoice'", FrameLayout.class);
    target.linearLayoutAddImage = finder.findRequiredViewAsType(source, R.id.linearLayout_addImage, "field 'linearLayoutAddImage'", LinearLayout.class);
    target.linearLayoutAddVideo = finder.findRequiredViewAsType(source, R.id.linearLayout_addVideo, "field 'linearLayoutAddVideo'", LinearLayout.class);
    target.imageViewDeleteMusic = finder.findRequiredViewAsType(source, R.id.imageView_delete_music, "field 'imageViewDeleteMusic'", ImageView.class);
    target.frameLayoutAddMusic = finder.findRequiredViewAsType(source, R.id.frameLayout_add_music, "field 'frameLayoutAddMusic'", FrameLayout.class);
    target.imageViewAddVideo = finder.findRequiredViewAsType(source, R.id.imageView_add_video, "field 'imageViewAddVideo'", ImageView.class);
    target.imageViewDeleteVideo = finder.findRequiredViewAsType(source, R.id.imageView_delete_video, "field 'imageViewDeleteVideo'", ImageView.class);
    target.frameLayoutAddVideo = finder.findRequiredViewAsType(source, R.id.frameLayout_add_video, "field 'frameLayoutAddVideo'", FrameLayout.class);
    target.textViewTitle2 = finder.findRequiredViewAsType(source, R.id.textView_title2, "field 'textViewTitle2'", TextView.class);
    // The final lookup. The binding is complete, and bind can return it, only after this succeeds.
    target.imageViewMusic = finder.findRequiredViewAsType(source, R.id.imageView_music, "field 'imageViewMusic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views, so the view tree is not
    // held after unbind. The order of these assignments does not matter.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.editText = null;
    target.imageViewVoicePause = null;
    target.textViewVoiceTime = null;
    target.progressBar = null;
    target.linearLayoutImageViewGroup = null;
    target.imageViewAddVoice = null;
    target.ratingBar = null;
    target.textViewAddChoose = null;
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
    target.linearLayoutAddImage = null;
    target.linearLayoutAddVideo = null;
    target.imageViewDeleteMusic = null;
    target.frameLayoutAddMusic = null;
    target.imageViewAddVideo = null;
    target.imageViewDeleteVideo = null;
    target.frameLayoutAddVideo = null;
    target.textViewTitle2 = null;
    target.imageViewMusic = null;

    // Cleared after the fields, so the null check above marks the binding as spent.
    this.target = null;
  }
}
