/*
 * Looks up the views of a HomeworkFragment's layout, stores them in its fields, and clears them
 * again on unbind. The constructor does every lookup at once, from the given source through the
 * Finder. unbind nulls the same fields and then drops its own target reference, so a binding can
 * be undone only once.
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

/**
 * T may be any subclass of HomeworkFragment, since each field written here resolves on
 * HomeworkFragment through the type bound.
 */
public class HomeworkFragment_ViewBinding<T extends HomeworkFragment> implements Unbinder {
  /**
   * Set in the constructor and held until unbind, which uses null here as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call finds one id in source and casts it to the given class. The
   * quoted field name is the description ButterKnife puts in its error when a required view is
   * missing or has the wrong type, so a layout lacking any of these ids fails here rather than
   * later.
   */
  public HomeworkFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.buttonLast = finder.findRequiredViewAsType(source, R.id.button_last, "field 'buttonLast'", Button.class);
    target.buttonNext = finder.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    target.textViewCurrentQuestion = finder.findRequiredViewAsType(source, R.id.textView_currentQuestion, "field 'textViewCurrentQuestion'", TextView.class);
    target.textViewTotalQuestion = finder.findRequiredViewAsType(source, R.id.textView_totalQuestion, "field 'textViewTotalQuestion'", TextView.class);
    // relative and relativeLayout are separate ids, R.id.relative and R.id.relativeLayout, bound
    // to two distinct RelativeLayout fields.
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
    // flexBoxLayout and flexBoxLayoutChoose are two separate FlexboxLayout containers, each with
    // its own id.
    target.flexBoxLayout = finder.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    target.imageViewAddImage = finder.findRequiredViewAsType(source, R.id.imageView_addImage, "field 'imageViewAddImage'", ImageView.class);
    target.linearLayoutGrade = finder.findRequiredViewAsType(source, R.id.linearLayout_grade, "field 'linearLayoutGrade'", LinearLayout.class);
    target.linearLayoutChoose = finder.findRequiredViewAsType(source, R.id.linearLayout_choose, "field 'linearLayoutChoose'", LinearLayout.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.flexBoxLayoutChoose = finder.findRequiredViewAsType(source, R.id.flexBoxLayoutChoose, "field 'flexBoxLayoutChoose'", FlexboxLayout.class);
    target.imageViewVideo = finder.findRequiredViewAsType(source, R.id.imageView_video, "field 'imageViewVideo'", ImageView.class);
    target.frameLayoutVideo = finder.findRequiredViewAsType(source, R.id.frameLayout_video, "field 'frameLayoutVideo'", FrameLayout.class);
    target.imageViewVoice = finder.findRequiredViewAsType(source, R.id.imageView_voice, "field 'imageViewVoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the null check and all the clearing below work on one reference.
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the fragment drop its view references when its view is torn
    // down, even if the fragment object lives on.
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
    target.flexBoxLayoutChoose = null;
    target.imageViewVideo = null;
    target.frameLayoutVideo = null;
    target.imageViewVoice = null;

    // Cleared last, after every field, so this binding holds no fragment reference and counts as
    // used.
    this.target = null;
  }
}
