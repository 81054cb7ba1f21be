/*
 * Injects a MainModel from its provider into BorrowViewPresenter.mMainModel. injectMembers rejects
 * a null presenter with a NullPointerException before touching the provider, while the static
 * injectMMainModel writes the field directly. Each call asks the provider again, so whether
 * presenters share one MainModel depends on that provider.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowViewPresenter_MembersInjector implements MembersInjector<BorrowViewPresenter> {
  private final Provider<MainModel> mMainModelProvider;

  public BorrowViewPresenter_MembersInjector(Provider<MainModel> mMainModelProvider) {  
    assert mMainModelProvider != null;
    this.mMainModelProvider = mMainModelProvider;
  }

  public static MembersInjector<BorrowViewPresenter> create(Provider<MainModel> mMainModelProvider) {
      return new BorrowViewPresenter_MembersInjector(mMainModelProvider);
  }

  @Override
  public void injectMembers(BorrowViewPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainModel = mMainModelProvider.get();
  }

  public static void injectMMainModel(BorrowViewPresenter instance, Provider<MainModel> mMainModelProvider) {
    instance.mMainModel = mMainModelProvider.get();
  }
}
