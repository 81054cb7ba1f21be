/*
 * Creates NoFinishHomeworkModel objects for the injection graph: get() obtains an
 * IRepositoryManager from its provider, passes it to the model's constructor, then runs the
 * members injector on the result. Nothing is cached here, so each get() yields a fresh model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoFinishHomeworkModel_Factory implements Factory<NoFinishHomeworkModel> {
    private final MembersInjector<NoFinishHomeworkModel> noFinishHomeworkModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NoFinishHomeworkModel_Factory(
            MembersInjector<NoFinishHomeworkModel> noFinishHomeworkModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // These asserts take effect only when assertions are enabled; otherwise a null injector or
        // provider is accepted and fails once get() runs.
        assert noFinishHomeworkModelMembersInjector != null;
        this.noFinishHomeworkModelMembersInjector = noFinishHomeworkModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public NoFinishHomeworkModel get() {
        // The constructor is called before injectMembers, which fills fields on an existing object
        // and returns it unchanged in identity.
        return MembersInjectors.injectMembers(
                noFinishHomeworkModelMembersInjector, new NoFinishHomeworkModel(repositoryManagerProvider.get()));
    }

    public static Factory<NoFinishHomeworkModel> create(
            MembersInjector<NoFinishHomeworkModel> noFinishHomeworkModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NoFinishHomeworkModel_Factory(noFinishHomeworkModelMembersInjector, repositoryManagerProvider);
    }
}
