/*
 * Looks up the five views that StrongClassFragment reads, which are the list, the swipe layout and
 * three state images. It finds them by resource id, stores them in the fragment's fields, and sets
 * them back to null in unbind.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class StrongClassFragment_ViewBinding<T extends StrongClassFragment> implements Unbinder {
    protected T target;

    /**
     * Each view is required. A missing id or a wrong view type makes findRequiredViewAsType throw,
     * naming the field in the error.
     */
    public StrongClassFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
        target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
        target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once unbind has run, target is null, so unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.swipe = null;
        target.imageEmpty = null;
        target.imageInternetError = null;
        target.imageNoContent = null;

        // Releasing the target lets the fragment be collected even while this Unbinder is still
        // held.
        this.target = null;
    }
}
