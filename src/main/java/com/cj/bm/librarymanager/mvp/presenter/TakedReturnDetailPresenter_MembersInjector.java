/*
 * Sets the single field-injected model, mMainModel, on a TakedReturnDetailPresenter after
 * construction, either through injectMembers or through the static one-field method.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakedReturnDetailPresenter_MembersInjector implements MembersInjector<TakedReturnDetailPresenter> {
  private final Provider<MainModel> mMainModelProvider;

  public TakedReturnDetailPresenter_MembersInjector(Provider<MainModel> mMainModelProvider) {  
    assert mMainModelProvider != null;
    this.mMainModelProvider = mMainModelProvider;
  }

  public static MembersInjector<TakedReturnDetailPresenter> create(Provider<MainModel> mMainModelProvider) {  
      return new TakedReturnDetailPresenter_MembersInjector(mMainModelProvider);
  }

  /**
   * Throws NullPointerException for a null target; otherwise asks the provider for a MainModel and
   * stores it.
   */
  @Override
  public void injectMembers(TakedReturnDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainModel = mMainModelProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check on instance.
   */
  public static void injectMMainModel(TakedReturnDetailPresenter instance, Provider<MainModel> mMainModelProvider) {
    instance.mMainModel = mMainModelProvider.get();
  }
}
