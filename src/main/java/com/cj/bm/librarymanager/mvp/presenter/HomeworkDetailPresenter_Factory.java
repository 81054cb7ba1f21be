/*
 * Creates HomeworkDetailPresenter objects. create() and the constructor just keep the members
 * injector and model provider. get() asks the provider for a model, builds the presenter, injects
 * its members, and returns it. Every get() gives a new presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.HomeworkDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeworkDetailPresenter_Factory implements Factory<HomeworkDetailPresenter> {
  private final MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector;

  private final Provider<HomeworkDetailModel> modelProvider;

  public HomeworkDetailPresenter_Factory(
      MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector,
      Provider<HomeworkDetailModel> modelProvider) {
    // Active only when assertions are enabled. Otherwise a null is noticed at the first get().
    assert homeworkDetailPresenterMembersInjector != null;
    this.homeworkDetailPresenterMembersInjector = homeworkDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeworkDetailPresenter get() {
    // Member injection follows construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        homeworkDetailPresenterMembersInjector, new HomeworkDetailPresenter(modelProvider.get()));
  }

  public static Factory<HomeworkDetailPresenter> create(
      MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector,
      Provider<HomeworkDetailModel> modelProvider) {
    return new HomeworkDetailPresenter_Factory(homeworkDetailPresenterMembersInjector, modelProvider);
  }
}
