/*
 * Provides MyQuestionBankModel instances to the injection graph. Each get() pulls an
 * IRepositoryManager from repositoryManagerProvider, builds the model with it, and lets the
 * members injector fill any injected fields before returning it. No instance is kept, so repeated
 * calls give distinct models.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyQuestionBankModel_Factory implements Factory<MyQuestionBankModel> {
    private final MembersInjector<MyQuestionBankModel> myQuestionBankModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyQuestionBankModel_Factory(
            MembersInjector<MyQuestionBankModel> myQuestionBankModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // These are Java asserts, checked only with assertions enabled; without them a null is
        // kept and fails on the first get().
        assert myQuestionBankModelMembersInjector != null;
        this.myQuestionBankModelMembersInjector = myQuestionBankModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyQuestionBankModel get() {
        // The constructor runs first, because injectMembers needs an existing object and hands
        // that same object back.
        return MembersInjectors.injectMembers(
                myQuestionBankModelMembersInjector, new MyQuestionBankModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyQuestionBankModel> create(
            MembersInjector<MyQuestionBankModel> myQuestionBankModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyQuestionBankModel_Factory(myQuestionBankModelMembersInjector, repositoryManagerProvider);
    }
}
