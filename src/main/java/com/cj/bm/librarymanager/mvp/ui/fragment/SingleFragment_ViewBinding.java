/*
 * Binds seven views of a SingleFragment's layout into its fields when constructed, and sets those
 * same fields back to null in unbind. Construction and unbind are one pair, so each instance binds
 * one target and can clear it once.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.librarymanager.R;

public class SingleFragment_ViewBinding<T extends SingleFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup goes through the Finder on the given source. If a required view is missing or
     * has the wrong type, findRequiredViewAsType throws, and the quoted field name appears in that
     * error message.
     */
    public SingleFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.linearLayoutSearch = finder.findRequiredViewAsType(source, R.id.linearLayout_search, "field 'linearLayoutSearch'", LinearLayout.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.imageEmpty = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageEmpty'", ImageView.class);
        target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
        target.imageNoContent = finder.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
        target.imageViewScan = finder.findRequiredViewAsType(source, R.id.imageView_scan, "field 'imageViewScan'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After one unbind the target reference is null, so a second call lands here and throws
        // instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linearLayoutSearch = null;
        target.recyclerView = null;
        target.swipe = null;
        target.imageEmpty = null;
        target.imageInternetError = null;
        target.imageNoContent = null;
        target.imageViewScan = null;

        // Dropping the target reference means this binding object no longer keeps the fragment
        // reachable.
        this.target = null;
    }
}
