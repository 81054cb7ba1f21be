/*
 * Connects ForgotPwdActivity's view fields and click handler to its layout and later detaches
 * them. The constructor looks up each id in source through the Finder and casts the view to the
 * field's widget type. For the six clickable ids it also installs a listener that forwards to
 * target.onFClick. The clickable views are kept in fields so that unbind can remove their
 * listeners, after which it nulls the activity's fields and its own target.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view from the constructor and is kept only so
   * unbind can clear its listener.
   */
  private View view2131689923;

  private View view2131689925;

  private View view2131689927;

  private View view2131689928;

  private View view2131689921;

  private View view2131689917;

  public ForgotPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mVerificationCode = finder.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", EditText.class);
    // Views that are both fields and click targets are found once, cast for the field and kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.request_code, "field 'mRequestCode' and method 'onFClick'");
    target.mRequestCode = finder.castView(view, R.id.request_code, "field 'mRequestCode'", TextView.class);
    view2131689923 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // a posted re-enable, so a fast double tap reaches onFClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onFClick'");
    target.mLook = finder.castView(view, R.id.look, "field 'mLook'", ImageView.class);
    view2131689925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    target.mPasswordAgain = finder.findRequiredViewAsType(source, R.id.password_again, "field 'mPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.look_again, "field 'mLookAgain' and method 'onFClick'");
    target.mLookAgain = finder.castView(view, R.id.look_again, "field 'mLookAgain'", ImageView.class);
    view2131689927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onFClick'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    view2131689928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_phone, "field 'mLookPhone' and method 'onFClick'");
    target.mLookPhone = finder.castView(view, R.id.look_phone, "field 'mLookPhone'", ImageView.class);
    view2131689921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
    target.textMessage = finder.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.loginLogo = finder.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    // image_back has no field; it is bound only for its click.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onFClick'");
    view2131689917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
    target.mPhone = null;
    target.mVerificationCode = null;
    target.mRequestCode = null;
    target.mPassword = null;
    target.mLook = null;
    target.mPasswordAgain = null;
    target.mLookAgain = null;
    target.mConfirm = null;
    target.mLookPhone = null;
    target.textMessage = null;
    target.loginLogo = null;

    // Each anonymous listener holds target, so removing the listeners releases the activity from
    // the views.
    view2131689923.setOnClickListener(null);
    view2131689923 = null;
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689927.setOnClickListener(null);
    view2131689927 = null;
    view2131689928.setOnClickListener(null);
    view2131689928 = null;
    view2131689921.setOnClickListener(null);
    view2131689921 = null;
    view2131689917.setOnClickListener(null);
    view2131689917 = null;

    this.target = null;
  }
}
