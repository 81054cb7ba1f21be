/*
 * Supplies ExpiredPresenter instances: each get builds one from the ExpiredModel provider and then
 * runs the members injector, which is what sets its BorrowViewModel field.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ExpiredModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpiredPresenter_Factory implements Factory<ExpiredPresenter> {
  private final MembersInjector<ExpiredPresenter> expiredPresenterMembersInjector;

  private final Provider<ExpiredModel> modelProvider;

  public ExpiredPresenter_Factory(
      MembersInjector<ExpiredPresenter> expiredPresenterMembersInjector,
      Provider<ExpiredModel> modelProvider) {
    // These asserts run only with assertions enabled; otherwise they do not stop a null argument.
    assert expiredPresenterMembersInjector != null;
    this.expiredPresenterMembersInjector = expiredPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpiredPresenter get() {
    // Injection has to follow construction because the field can only be set on an existing
    // object; without it mBorrowViewModel stays null for refresh and loadMore.
    return MembersInjectors.injectMembers(
        expiredPresenterMembersInjector, new ExpiredPresenter(modelProvider.get()));
  }

  public static Factory<ExpiredPresenter> create(
      MembersInjector<ExpiredPresenter> expiredPresenterMembersInjector,
      Provider<ExpiredModel> modelProvider) {
    return new ExpiredPresenter_Factory(expiredPresenterMembersInjector, modelProvider);
  }
}
