/*
 * Connects a LoginActivity to its layout. The constructor looks up each annotated view by id,
 * casts it into the matching activity field, and installs debouncing click listeners. These route
 * the login button to onLClick, and the delete, show-password and forgot-password views to
 * onViewClicked. The clickable views are also kept in fields of their own, so that unbind() can
 * detach those listeners and clear every reference it set.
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

public class LoginActivity_ViewBinding<T extends com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Being null afterwards is how a second unbind() is
   * detected.
   */
  protected T target;

  private View loginView;

  private View deletePhoneView;

  private View lookPasswordView;

  private View forgetPasswordView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so one lookup both fills the activity field
    // and receives the listener.
    View view;
    target.mLoginLogo = finder.findRequiredViewAsType(source, R.id.login_logo, "field 'mLoginLogo'", ImageView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // Clickable views are found first and cast second. The same View object can then be stored as
    // the typed field and kept untyped in loginView for removing its listener later.
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onLClick'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'", Button.class);
    loginView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLClick(p0);
      }
    });
    target.textViewWrongPhone = finder.findRequiredViewAsType(source, R.id.textView_wrongPhone, "field 'textViewWrongPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.delete_phone, "field 'deletePhone' and method 'onViewClicked'");
    target.deletePhone = finder.castView(view, R.id.delete_phone, "field 'deletePhone'", ImageView.class);
    deletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_password, "field 'lookPassword' and method 'onViewClicked'");
    target.lookPassword = finder.castView(view, R.id.look_password, "field 'lookPassword'", ImageView.class);
    lookPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_forgetPassword, "field 'textViewForgetPassword' and method 'onViewClicked'");
    target.textViewForgetPassword = finder.castView(view, R.id.textView_forgetPassword, "field 'textViewForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoginLogo = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mLogin = null;
    target.textViewWrongPhone = null;
    target.deletePhone = null;
    target.lookPassword = null;
    target.textViewForgetPassword = null;

    // Clearing each listener drops the anonymous listener objects, which still refer to the
    // activity through the captured target.
    loginView.setOnClickListener(null);
    loginView = null;
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    lookPasswordView.setOnClickListener(null);
    lookPasswordView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
