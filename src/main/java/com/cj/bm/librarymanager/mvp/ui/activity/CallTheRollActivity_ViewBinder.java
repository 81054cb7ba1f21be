/*
 * Gives Butter Knife its binding for CallTheRollActivity: each bind call returns a new binding
 * that fills the activity's view fields.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallTheRollActivity_ViewBinder implements ViewBinder<CallTheRollActivity> {
  @Override
  public Unbinder bind(Finder finder, CallTheRollActivity target, Object source) {
    return new CallTheRollActivity_ViewBinding<>(target, finder, source);
  }
}
