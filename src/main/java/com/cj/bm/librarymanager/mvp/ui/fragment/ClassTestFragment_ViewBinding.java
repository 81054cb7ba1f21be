/*
 * Looks up each view of the class-test screen by resource id inside a source object and stores it
 * in the matching field of a ClassTestFragment, then clears those same fields on unbind. The
 * constructor does every lookup through the given Finder, and each view is required, so a missing
 * id or a view of the wrong class makes the Finder throw. The target reference is the only state,
 * and it also serves as a guard: unbind works once after construction, and a second call throws.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;
import com.google.android.flexbox.FlexboxLayout;

public class ClassTestFragment_ViewBinding<T extends ClassTestFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null at the end of unbind, and that null is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Binds every field in declaration order. The quoted field name passed with each lookup lets a
   * failure report which field could not be bound.
   */
  public ClassTestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The two navigation buttons come first; any of the lookups below can abort the constructor
    // and leave earlier fields already set.
    target.buttonLast = finder.findRequiredViewAsType(source, R.id.button_last, "field 'buttonLast'", Button.class);
    target.buttonNext = finder.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    target.textViewCurrentQuestion = finder.findRequiredViewAsType(source, R.id.textView_currentQuestion, "field 'textViewCurrentQuestion'", TextView.class);
    target.textViewTotalQuestion = finder.findRequiredViewAsType(source, R.id.textView_totalQuestion, "field 'textViewTotalQuestion'", TextView.class);
    target.relative = finder.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.textViewTextContent = finder.findRequiredViewAsType(source, R.id.textView_textContent, "field 'textViewTextContent'", TextView.class);
    target.imageViewVoicePause = finder.findRequiredViewAsType(source, R.id.imageView_voice_pause, "field 'imageViewVoicePause'", ImageView.class);
    target.textViewVoiceTime = finder.findRequiredViewAsType(source, R.id.textView_voice_time, "field 'textViewVoiceTime'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.linearLayoutVoice = finder.findRequiredViewAsType(source, R.id.linearLayout_voice, "field 'linearLayoutVoice'", LinearLayout.class);
    target.imageViewTextImage = finder.findRequiredViewAsType(source, R.id.imageView_textImage, "field 'imageViewTextImage'", ImageView.class);
    target.linearLayoutQuestion = finder.findRequiredViewAsType(source, R.id.linearLayout_question, "field 'linearLayoutQuestion'", LinearLayout.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    target.editTextBrif = finder.findRequiredViewAsType(source, R.id.editText_brif, "field 'editTextBrif'", EditText.class);
    // The only view type here that comes from the flexbox library rather than from android.widget.
    target.flexBoxLayout = finder.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    target.imageViewAddImage = finder.findRequiredViewAsType(source, R.id.imageView_addImage, "field 'imageViewAddImage'", ImageView.class);
    target.linearLayoutGrade = finder.findRequiredViewAsType(source, R.id.linearLayout_grade, "field 'linearLayoutGrade'", LinearLayout.class);
    target.linearLayoutChoose = finder.findRequiredViewAsType(source, R.id.linearLayout_choose, "field 'linearLayoutChoose'", LinearLayout.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.imageViewAddVoice = finder.findRequiredViewAsType(source, R.id.imageView_addVoice, "field 'imageViewAddVoice'", ImageView.class);
    target.imageViewDeleteVoice = finder.findRequiredViewAsType(source, R.id.imageView_deleteVoice, "field 'imageViewDeleteVoice'", ImageView.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewVideo = finder.findRequiredViewAsType(source, R.id.imageView_video, "field 'imageViewVideo'", ImageView.class);
    target.frameLayoutVideo = finder.findRequiredViewAsType(source, R.id.frameLayout_video, "field 'frameLayoutVideo'", FrameLayout.class);
    target.imageViewVoice = finder.findRequiredViewAsType(source, R.id.imageView_voice, "field 'imageViewVoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so the null check and every clearing step act on the
    // same reference.
    T target = this.target;
    // Reached when unbind runs a second time, because the previous call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same 25 fields the constructor set, so the fragment keeps no view reference after
    // unbind.
    target.buttonLast = null;
    target.buttonNext = null;
    target.textViewCurrentQuestion = null;
    target.textViewTotalQuestion = null;
    target.relative = null;
    target.textViewTextContent = null;
    target.imageViewVoicePause = null;
    target.textViewVoiceTime = null;
    target.progressBar = null;
    target.linearLayoutVoice = null;
    target.imageViewTextImage = null;
    target.linearLayoutQuestion = null;
    target.textViewGrade = null;
    target.editTextBrif = null;
    target.flexBoxLayout = null;
    target.imageViewAddImage = null;
    target.linearLayoutGrade = null;
    target.linearLayoutChoose = null;
    target.relativeLayout = null;
    target.imageViewAddVoice = null;
    target.imageViewDeleteVoice = null;
    target.imageView = null;
    target.imageViewVideo = null;
    target.frameLayoutVideo = null;
    target.imageViewVoice = null;

    // Cleared last, after all fields, so that any later unbind throws instead of clearing the
    // fields again.
    this.target = null;
  }
}
