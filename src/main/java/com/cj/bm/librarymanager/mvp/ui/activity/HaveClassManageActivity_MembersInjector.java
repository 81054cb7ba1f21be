/*
 * Supplies HaveClassManageActivity with its presenter. create wraps a presenter provider, and
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.HaveClassManagePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveClassManageActivity_MembersInjector implements MembersInjector<HaveClassManageActivity>{
    private final Provider<HaveClassManagePresenter> mPresenterProvider;
    
    public  HaveClassManageActivity_MembersInjector(Provider<HaveClassManagePresenter> mPresenterProvider) {  
    // With assertions enabled, a null provider fails here instead of at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

    public static MembersInjector<HaveClassManageActivity> create(Provider<HaveClassManagePresenter> mPresenterProvider) {  
    return new HaveClassManageActivity_MembersInjector(mPresenterProvider);
  }

    @Override
  public void injectMembers(HaveClassManageActivity instance) {  
    // A null activity is rejected before the presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

    }
