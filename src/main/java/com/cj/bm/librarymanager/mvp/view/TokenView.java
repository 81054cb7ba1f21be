/*
 * Extends BaseView with a single tokenExpire callback.
 */
package com.cj.bm.librarymanager.mvp.view;

import com.cj.jcore.mvp.view.BaseView;

public interface TokenView extends BaseView {
    void tokenExpire();
}
