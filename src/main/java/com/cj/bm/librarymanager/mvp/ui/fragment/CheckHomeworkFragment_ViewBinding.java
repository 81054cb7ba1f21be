/*
 * Connects the views of a CheckHomeworkFragment layout to the fragment's fields and later
 * disconnects them. The constructor is reached through CheckHomeworkFragment_ViewBinder.bind. It
 * looks up each listed resource id in source through the Finder and stores the cast view in the
 * matching field of target. unbind then nulls those same fields and drops the target reference.
 * The binding keeps target as its only state, so unbind must follow construction and can succeed
 * only once per binding.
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

public class CheckHomeworkFragment_ViewBinding<T extends CheckHomeworkFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is non-null from construction until unbind, and
   * unbind treats null here as proof that it already ran.
   */
  protected T target;

  /**
   * target is stored before any lookup. Each lookup uses findRequiredViewAsType, which throws when
   * the id is absent from source or the view has a different class, rather than leaving the field
   * null.
   */
  public CheckHomeworkFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in field order. If one throws, fields assigned before it stay set and later ones
    // stay untouched, and no binding object is returned that could unbind them. The quoted text
    // names the field in that exception's message.
    target.buttonLast = finder.findRequiredViewAsType(source, R.id.button_last, "field 'buttonLast'", Button.class);
    target.buttonNext = finder.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    target.textViewCurrentQuestion = finder.findRequiredViewAsType(source, R.id.textView_currentQuestion, "field 'textViewCurrentQuestion'", TextView.class);
    target.textViewTotalQuestion = finder.findRequiredViewAsType(source, R.id.textView_totalQuestion, "field 'textViewTotalQuestion'", TextView.class);
    // relative and relativeLayout come from two different ids, R.id.relative and
    // R.id.relativeLayout, so each field needs its own lookup and its own clearing below.
    target.relative = finder.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.textViewTextContent = finder.findRequiredViewAsType(source, R.id.textView_textContent, "field 'textViewTextContent'", TextView.class);
    target.imageViewVoicePause = finder.findRequiredViewAsType(source, R.id.imageView_voice_pause, "field 'imageViewVoicePause'", ImageView.class);
    target.textViewVoiceTime = finder.findRequiredViewAsType(source, R.id.textView_voice_time, "field 'textViewVoiceTime'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.linearLayoutVoice = finder.findRequiredViewAsType(source, R.id.linearLayout_voice, "field 'linearLayoutVoice'", LinearLayout.class);
    target.imageViewTextImage = finder.findRequiredViewAsType(source, R.id.imageView_textImage, "field 'imageViewTextImage'", ImageView.class);
    target.linearLayoutQuestion = finder.findRequiredViewAsType(source, R.id.linearLayout_question, "field 'linearLayoutQuestion'", LinearLayout.class);
    target.linearLayoutChoose = finder.findRequiredViewAsType(source, R.id.linearLayout_choose, "field 'linearLayoutChoose'", LinearLayout.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.textViewAnswerContent = finder.findRequiredViewAsType(source, R.id.textView_answerContent, "field 'textViewAnswerContent'", TextView.class);
    target.linearLayoutAnswerVoice = finder.findRequiredViewAsType(source, R.id.linearLayout_answer_voice, "field 'linearLayoutAnswerVoice'", LinearLayout.class);
    // FlexboxLayout comes from the Google flexbox library. The fragment field must be declared as
    // that type or a supertype for this assignment to compile.
    target.flexBoxLayoutStudentAnswerImage = finder.findRequiredViewAsType(source, R.id.flexBoxLayout_student_answer_image, "field 'flexBoxLayoutStudentAnswerImage'", FlexboxLayout.class);
    target.linearLayoutStudent = finder.findRequiredViewAsType(source, R.id.linearLayout_student, "field 'linearLayoutStudent'", LinearLayout.class);
    target.textViewChooseStudentAnswer = finder.findRequiredViewAsType(source, R.id.textView_choose_student_answer, "field 'textViewChooseStudentAnswer'", TextView.class);
    target.linearLayoutChooseStudentText = finder.findRequiredViewAsType(source, R.id.linearLayout_choose_student_text, "field 'linearLayoutChooseStudentText'", LinearLayout.class);
    target.flexBoxLayoutStudentChooseImage = finder.findRequiredViewAsType(source, R.id.flexBoxLayout_student_choose_image, "field 'flexBoxLayoutStudentChooseImage'", FlexboxLayout.class);
    target.textViewChooseNo = finder.findRequiredViewAsType(source, R.id.textView_choose_no, "field 'textViewChooseNo'", TextView.class);
    target.textViewChooseYes = finder.findRequiredViewAsType(source, R.id.textView_choose_yes, "field 'textViewChooseYes'", TextView.class);
    target.textViewGrade = finder.findRequiredViewAsType(source, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    target.imageViewVideo = finder.findRequiredViewAsType(source, R.id.imageView_video, "field 'imageViewVideo'", ImageView.class);
    target.frameLayoutVideo = finder.findRequiredViewAsType(source, R.id.frameLayout_video, "field 'frameLayoutVideo'", FrameLayout.class);
    target.imageViewVoice = finder.findRequiredViewAsType(source, R.id.imageView_voice, "field 'imageViewVoice'", ImageView.class);
    target.imageViewVoiceAnswer = finder.findRequiredViewAsType(source, R.id.imageView_voiceAnswer, "field 'imageViewVoiceAnswer'", ImageView.class);
    target.linearLayoutHaveChoose = finder.findRequiredViewAsType(source, R.id.linearLayout_haveChoose, "field 'linearLayoutHaveChoose'", LinearLayout.class);
    target.editTextBrif = finder.findRequiredViewAsType(source, R.id.editText_brif, "field 'editTextBrif'", EditText.class);
    target.imageViewAddVoice = finder.findRequiredViewAsType(source, R.id.imageView_addVoice, "field 'imageViewAddVoice'", ImageView.class);
    target.imageViewDeleteVoice = finder.findRequiredViewAsType(source, R.id.imageView_deleteVoice, "field 'imageViewDeleteVoice'", ImageView.class);
    target.flexBoxLayout = finder.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    // Here the field name and the id differ: imageViewAddImagePingyu is filled from
    // R.id.imageView_addImage. Renaming either side means editing this line and the matching null
    // assignment in unbind.
    target.imageViewAddImagePingyu = finder.findRequiredViewAsType(source, R.id.imageView_addImage, "field 'imageViewAddImagePingyu'", ImageView.class);
    target.linearLayoutGrade = finder.findRequiredViewAsType(source, R.id.linearLayout_grade, "field 'linearLayoutGrade'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the check and the clearing below work on one reference.
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is cleared here so the fragment stops referencing these
    // views. A field bound above but left out of this list would keep its view referenced.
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
    target.linearLayoutChoose = null;
    target.relativeLayout = null;
    target.textViewAnswerContent = null;
    target.linearLayoutAnswerVoice = null;
    target.flexBoxLayoutStudentAnswerImage = null;
    target.linearLayoutStudent = null;
    target.textViewChooseStudentAnswer = null;
    target.linearLayoutChooseStudentText = null;
    target.flexBoxLayoutStudentChooseImage = null;
    target.textViewChooseNo = null;
    target.textViewChooseYes = null;
    target.textViewGrade = null;
    target.imageViewVideo = null;
    target.frameLayoutVideo = null;
    target.imageViewVoice = null;
    target.imageViewVoiceAnswer = null;
    target.linearLayoutHaveChoose = null;
    target.editTextBrif = null;
    target.imageViewAddVoice = null;
    target.imageViewDeleteVoice = null;
    target.flexBoxLayout = null;
    target.imageViewAddImagePingyu = null;
    target.linearLayoutGrade = null;

    // Clearing target last releases the fragment and makes any later unbind call fail the check
    // above.
    this.target = null;
  }
}
