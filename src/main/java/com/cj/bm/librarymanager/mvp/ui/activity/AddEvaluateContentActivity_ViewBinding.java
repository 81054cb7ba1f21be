/*
 * Attaches each view field of an AddEvaluateContentActivity to the view with the matching id in
 * source, and clears them all again on unbind. The binding holds the target until unbind runs, and
 * unbind is where the fields are reset.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.widget.CustomViewPager;

public class AddEvaluateContentActivity_ViewBinding<T extends AddEvaluateContentActivity> implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws IllegalStateException.
   */
  protected T target;

  public AddEvaluateContentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field's type. ButterKnife's
    // required lookup throws if a view is missing, naming the quoted field in its message, so the
    // layout must contain all fifteen ids.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.logout = finder.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewSearch = finder.findRequiredViewAsType(source, R.id.imageView_search, "field 'imageViewSearch'", ImageView.class);
    target.textViewCancel = finder.findRequiredViewAsType(source, R.id.textView_cancel, "field 'textViewCancel'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.relativeLayoutEditText = finder.findRequiredViewAsType(source, R.id.relativeLayout_editText, "field 'relativeLayoutEditText'", RelativeLayout.class);
    target.textViewChooseNumber = finder.findRequiredViewAsType(source, R.id.textView_chooseNumber, "field 'textViewChooseNumber'", TextView.class);
    target.textViewLookHomework = finder.findRequiredViewAsType(source, R.id.textView_lookHomework, "field 'textViewLookHomework'", TextView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.activityAddEvaluateContent = finder.findRequiredViewAsType(source, R.id.activity_add_evaluate_content, "field 'activityAddEvaluateContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these drops the activity's references to its views; any later use of them in the
    // activity throws NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.logout = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageViewSearch = null;
    target.textViewCancel = null;
    target.editText = null;
    target.relativeLayoutEditText = null;
    target.textViewChooseNumber = null;
    target.textViewLookHomework = null;
    target.linearLayout = null;
    target.viewPager = null;
    target.relativeLayout = null;
    target.activityAddEvaluateContent = null;

    // Cleared last, so a repeated unbind is caught by the check above.
    this.target = null;
  }
}
