// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.mvp.presenter;

import com.cj.jcore.mvp.view.BaseView;

public interface IPresenter {

    void attachView(BaseView view);

    void detachView();
}
