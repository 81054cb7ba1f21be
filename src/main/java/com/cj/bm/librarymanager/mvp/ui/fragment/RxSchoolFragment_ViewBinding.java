/*
 * Attaches a RxSchoolFragment to its layout. Four text views (check-in, grade, question, evaluate)
 * are looked up in source, stored in the fragment and made clickable, and a frame layout is stored
 * without a listener. All four clicks go to the fragment's onViewClicked, which must tell them
 * apart by the view it is handed. Construction binds the views; unbind clears the five fields and
 * four listeners, and may run only once, since a second call finds target null and throws.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class RxSchoolFragment_ViewBinding<T extends RxSchoolFragment> implements Unbinder {
  protected T target;

  /**
   * One private reference per clickable view, set in the constructor and nulled in unbind. They
   * outlive the fragment fields during unbind, so setOnClickListener(null) can still be called on
   * them.
   */
  private View viewTextViewCheckIn;

  private View viewTextViewGrade;

  private View viewTextViewQuestion;

  private View viewTextViewEvaluate;

  public RxSchoolFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.textView_check_in, "field 'textViewCheckIn' and method 'onViewClicked'");
    target.textViewCheckIn = finder.castView(view, R.id.textView_check_in, "field 'textViewCheckIn'", TextView.class);
    viewTextViewCheckIn = view;
    // Each listener captures the final target parameter and would keep reaching the fragment;
    // removing the listeners in unbind is what ends that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_grade, "field 'textViewGrade' and method 'onViewClicked'");
    target.textViewGrade = finder.castView(view, R.id.textView_grade, "field 'textViewGrade'", TextView.class);
    viewTextViewGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_question, "field 'textViewQuestion' and method 'onViewClicked'");
    target.textViewQuestion = finder.castView(view, R.id.textView_question, "field 'textViewQuestion'", TextView.class);
    viewTextViewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_evaluate, "field 'textViewEvaluate' and method 'onViewClicked'");
    target.textViewEvaluate = finder.castView(view, R.id.textView_evaluate, "field 'textViewEvaluate'", TextView.class);
    viewTextViewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame layout uses findRequiredViewAsType, which looks up and casts in one step, because
    // no listener needs the uncast view.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewCheckIn = null;
    target.textViewGrade = null;
    target.textViewQuestion = null;
    target.textViewEvaluate = null;
    target.frameLayout = null;

    viewTextViewCheckIn.setOnClickListener(null);
    viewTextViewCheckIn = null;
    viewTextViewGrade.setOnClickListener(null);
    viewTextViewGrade = null;
    viewTextViewQuestion.setOnClickListener(null);
    viewTextViewQuestion = null;
    viewTextViewEvaluate.setOnClickListener(null);
    viewTextViewEvaluate = null;

    this.target = null;
  }
}
