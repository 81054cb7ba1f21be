/*
 * Injects the presenter into an AddContentFirstFragment by passing the fragment and the stored
 * provider to RxFragment_MembersInjector.injectMPresenter, and create builds such an injector from
 * a provider.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentFirstPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContentFirstFragment_MembersInjector implements MembersInjector<AddContentFirstFragment> {
  private final Provider<FragmentAddContentFirstPresenter> mPresenterProvider;

  public AddContentFirstFragment_MembersInjector(Provider<FragmentAddContentFirstPresenter> mPresenterProvider) {  
    // This assert only runs when assertions are enabled, so a null provider may pass silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddContentFirstFragment> create(Provider<FragmentAddContentFirstPresenter> mPresenterProvider) {
      return new AddContentFirstFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddContentFirstFragment instance) {
    // A null fragment is rejected before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
