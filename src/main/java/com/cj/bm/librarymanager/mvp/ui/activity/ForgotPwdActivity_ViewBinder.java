/*
 * Lets ButterKnife bind a ForgotPwdActivity by creating a ForgotPwdActivity_ViewBinding for the
 * target and source; the returned Unbinder later clears those bindings.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPwdActivity_ViewBinder
    implements ViewBinder<ForgotPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgotPwdActivity target, Object source) {
    return new ForgotPwdActivity_ViewBinding<>(target, finder, source);
  }
}
