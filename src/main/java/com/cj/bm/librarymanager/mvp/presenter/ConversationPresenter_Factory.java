/*
 * Dagger factory for ConversationPresenter. get() obtains a ConversationModel from modelProvider
 * and constructs the presenter. It then passes the presenter with the stored members injector to
 * MembersInjectors.injectMembers and returns the outcome. Each get() yields a new presenter, and
 * create() is a static shortcut.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.ConversationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> conversationPresenterMembersInjector;
  private final Provider<ConversationModel> modelProvider;

  @SuppressWarnings("unchecked")
  public ConversationPresenter_Factory(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<ConversationModel> modelProvider) {
    // Being assert statements, these checks run only when the JVM enables assertions.
    assert conversationPresenterMembersInjector != null;
    this.conversationPresenterMembersInjector = conversationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConversationPresenter get() {
    return MembersInjectors.injectMembers(
        conversationPresenterMembersInjector, new ConversationPresenter(modelProvider.get()));
  }

  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<ConversationModel> modelProvider) {
    return new ConversationPresenter_Factory(conversationPresenterMembersInjector, modelProvider);
  }
}
