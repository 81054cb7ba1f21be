/*
 * Tells ButterKnife how to bind an AskForLeaveActivity: each bind call returns a new
 * AskForLeaveActivity_ViewBinding, which also serves as the Unbinder.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskForLeaveActivity_ViewBinder implements ViewBinder<AskForLeaveActivity> {
  @Override
  public Unbinder bind(Finder finder, AskForLeaveActivity target, Object source) {
    return new AskForLeaveActivity_ViewBinding<>(target, finder, source);
  }
}
