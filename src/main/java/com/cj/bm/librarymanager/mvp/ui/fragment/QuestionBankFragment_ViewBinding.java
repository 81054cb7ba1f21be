/*
 * Assigns the fragment's magicIndicator and viewPager from the source view and fails with the
 * field name when an id is missing or has the wrong widget type. unbind clears both fields once; a
 * second call throws IllegalStateException because target is then null.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuestionBankFragment_ViewBinding<T extends QuestionBankFragment> implements Unbinder {
  protected T target;

  public QuestionBankFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required; the string names the field in the failure message.
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.viewPager = null;

    // Clearing target marks the binding as used, which the null check above relies on.
    this.target = null;
  }
}
