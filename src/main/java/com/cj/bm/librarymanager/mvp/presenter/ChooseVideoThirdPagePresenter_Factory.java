/*
 * Builds ChooseVideoThirdPagePresenter instances for Dagger. get() takes a model from
 * modelProvider and passes it to the presenter's @Inject constructor. It then runs the stored
 * members injector on the new object and returns the result. Every get() call constructs a fresh
 * presenter, and create() is a static route to the same constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ChooseVideoThirdPageModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseVideoThirdPagePresenter_Factory implements Factory<ChooseVideoThirdPagePresenter> {
  private final MembersInjector<ChooseVideoThirdPagePresenter> chooseVideoThirdPagePresenterMembersInjector;
  private final Provider<ChooseVideoThirdPageModel> modelProvider;

  @SuppressWarnings("unchecked")
  public ChooseVideoThirdPagePresenter_Factory(
      MembersInjector<ChooseVideoThirdPagePresenter> chooseVideoThirdPagePresenterMembersInjector,
      Provider<ChooseVideoThirdPageModel> modelProvider) {
    // These checks are Java assert statements, so they run only when assertions are enabled.
    // Without them, a null modelProvider is stored and fails only when get() calls it.
    assert chooseVideoThirdPagePresenterMembersInjector != null;
    this.chooseVideoThirdPagePresenterMembersInjector = chooseVideoThirdPagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseVideoThirdPagePresenter get() {
    // Field injection happens after construction, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        chooseVideoThirdPagePresenterMembersInjector,
        new ChooseVideoThirdPagePresenter(modelProvider.get()));
  }

  public static Factory<ChooseVideoThirdPagePresenter> create(
      MembersInjector<ChooseVideoThirdPagePresenter> chooseVideoThirdPagePresenterMembersInjector,
      Provider<ChooseVideoThirdPageModel> modelProvider) {
    return new ChooseVideoThirdPagePresenter_Factory(
        chooseVideoThirdPagePresenterMembersInjector, modelProvider);
  }
}
