// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.mvp.view;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void internetError(String msg);

    void showDialog(String msg);
}
