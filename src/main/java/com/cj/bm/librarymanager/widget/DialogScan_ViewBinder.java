/*
 * Butter Knife binder that creates a DialogScan_ViewBinding for a DialogScan target, which then
 * assigns its annotated view fields from the given source.
 */
package com.cj.bm.librarymanager.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogScan_ViewBinder implements ViewBinder<DialogScan> {
    @Override
    public Unbinder bind(Finder finder, DialogScan target, Object source) {
        return new DialogScan_ViewBinding<>(target, finder, source);
    }
}
