/*
 * Sets the presenter on a FrontDeskFragment by passing it and the presenter Provider to
 * RxFragment_MembersInjector.injectMPresenter. create is a static factory around the constructor.
 * Injecting into null throws NullPointerException, while the provider's null check is an assert
 * that runs only with assertions enabled.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentFrontDeskPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrontDeskFragment_MembersInjector implements MembersInjector<FrontDeskFragment> {
    private final Provider<FragmentFrontDeskPresenter> mPresenterProvider;

    public FrontDeskFragment_MembersInjector(Provider<FragmentFrontDeskPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FrontDeskFragment> create(Provider<FragmentFrontDeskPresenter> mPresenterProvider) {
        return new FrontDeskFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FrontDeskFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }


}
