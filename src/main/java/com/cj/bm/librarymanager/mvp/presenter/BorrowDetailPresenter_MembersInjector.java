/*
 * Fills the mMainModel field of a BorrowDetailPresenter with a MainModel from the provider,
 * calling the provider once per injection. A factory uses injectMembers after construction, and
 * the static helper sets the same field for a caller that already holds both the instance and the
 * provider.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowDetailPresenter_MembersInjector implements MembersInjector<BorrowDetailPresenter> {
  private final Provider<MainModel> mMainModelProvider;

  public BorrowDetailPresenter_MembersInjector(Provider<MainModel> mMainModelProvider) {  
    assert mMainModelProvider != null;
    this.mMainModelProvider = mMainModelProvider;
  }

  public static MembersInjector<BorrowDetailPresenter> create(Provider<MainModel> mMainModelProvider) {
      return new BorrowDetailPresenter_MembersInjector(mMainModelProvider);
  }

  @Override
  public void injectMembers(BorrowDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainModel = mMainModelProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on instance, so a null instance fails on the
   * field write.
   */
  public static void injectMMainModel(BorrowDetailPresenter instance, Provider<MainModel> mMainModelProvider) {
    instance.mMainModel = mMainModelProvider.get();
  }
}
