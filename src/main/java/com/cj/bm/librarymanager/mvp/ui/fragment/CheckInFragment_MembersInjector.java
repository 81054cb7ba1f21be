/*
 * Gives a CheckInFragment its presenter. The injector keeps a presenter provider, and
 * injectMembers passes the instance and that provider to the shared RxFragment injector, which
 * sets mPresenter. create is the factory form of the constructor.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckInPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInFragment_MembersInjector implements MembersInjector<CheckInFragment> {
    private final Provider<FragmentCheckInPresenter> mPresenterProvider;

    public CheckInFragment_MembersInjector(Provider<FragmentCheckInPresenter> mPresenterProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider gets
        // through.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CheckInFragment> create(Provider<FragmentCheckInPresenter> mPresenterProvider) {
        return new CheckInFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CheckInFragment instance) {
        // A null instance fails at once with a NullPointerException, before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            RxFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
