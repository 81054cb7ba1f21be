/*
 * Creates ConversationModel instances for Dagger: get builds a new model from the current
 * repository manager, then runs the members injector on it before returning it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationModel_Factory implements Factory<ConversationModel> {
  private final MembersInjector<ConversationModel> conversationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConversationModel_Factory(
      MembersInjector<ConversationModel> conversationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert conversationModelMembersInjector != null;
    this.conversationModelMembersInjector = conversationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConversationModel get() {
    // No caching here: each call to get constructs a separate ConversationModel and asks the
    // provider again.
    return MembersInjectors.injectMembers(
        conversationModelMembersInjector, new ConversationModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConversationModel> create(
      MembersInjector<ConversationModel> conversationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConversationModel_Factory(conversationModelMembersInjector, repositoryManagerProvider);
  }
}
