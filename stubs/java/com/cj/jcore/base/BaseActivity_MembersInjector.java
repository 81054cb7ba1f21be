// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.base;

import com.cj.jcore.mvp.presenter.IPresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {

    public static <T extends IPresenter> void injectMPresenter(BaseActivity<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
