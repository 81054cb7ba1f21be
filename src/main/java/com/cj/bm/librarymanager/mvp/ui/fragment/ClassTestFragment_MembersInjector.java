/*
 * Gives a ClassTestFragment its presenter. The injector keeps a FragmentClassPresenter provider,
 * and injectMembers passes the instance and that provider to the shared RxFragment injector, which
 * sets mPresenter. create is the factory form of the constructor.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTestFragment_MembersInjector implements MembersInjector<ClassTestFragment> {
    private final Provider<FragmentClassPresenter> mPresenterProvider;

    public ClassTestFragment_MembersInjector(Provider<FragmentClassPresenter> mPresenterProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider gets
        // through.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClassTestFragment> create(Provider<FragmentClassPresenter> mPresenterProvider) {
        return new ClassTestFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ClassTestFragment instance) {
        // A null instance fails at once with a NullPointerException, before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            RxFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
