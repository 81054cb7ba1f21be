/*
 * ButterKnife binding for AddContentSecondFragment. It has the same four fields and IDs as the
 * first-page binding: recyclerView plus the image_internet_error, image_no_content and image_empty
 * ImageViews. unbind clears them all.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class AddContentSecondFragment_ViewBinding<T extends AddContentSecondFragment> implements Unbinder {
  protected T target;

  /**
   * The target is kept before the lookups so that unbind can clear the same instance later.
   */
  public AddContentSecondFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once the target is cleared, unbind can no longer run and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.imageInternetError = null;
    target.imageNoContent = null;
    target.imageEmpty = null;

    this.target = null;
  }
}
