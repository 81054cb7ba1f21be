/*
 * Hands out NoClassManageModel objects for dependency injection: get() asks the provider for an
 * IRepositoryManager, constructs the model with it and then applies the members injector. The
 * factory keeps no instance, so each get() returns a new model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoClassManageModel_Factory implements Factory<NoClassManageModel> {
    private final MembersInjector<NoClassManageModel> noClassManageModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NoClassManageModel_Factory(
            MembersInjector<NoClassManageModel> noClassManageModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // The null checks are asserts, so they are skipped unless assertions are enabled, and a
        // null would then surface only inside get().
        assert noClassManageModelMembersInjector != null;
        this.noClassManageModelMembersInjector = noClassManageModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public NoClassManageModel get() {
        // The model must exist before injectMembers can fill its fields; the returned object is
        // the one just constructed.
        return MembersInjectors.injectMembers(
                noClassManageModelMembersInjector, new NoClassManageModel(repositoryManagerProvider.get()));
    }

    public static Factory<NoClassManageModel> create(
            MembersInjector<NoClassManageModel> noClassManageModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NoClassManageModel_Factory(noClassManageModelMembersInjector, repositoryManagerProvider);
    }
}
