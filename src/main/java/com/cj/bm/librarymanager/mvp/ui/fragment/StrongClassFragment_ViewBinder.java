/*
 * Creates the view binding for a StrongClassFragment target. The returned Unbinder later clears
 * the bound views.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrongClassFragment_ViewBinder implements ViewBinder<StrongClassFragment> {
    @Override
    public Unbinder bind(Finder finder, StrongClassFragment target, Object source) {
        return new StrongClassFragment_ViewBinding<>(target, finder, source);
    }
}
