/*
 * Supplies MyEvaluateBankModel objects for dependency injection: each get() takes an
 * IRepositoryManager from its provider and passes it to the model's constructor. It then runs the
 * members injector on the new object and returns it. Nothing is cached, so every get() call builds
 * a separate model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyEvaluateBankModel_Factory implements Factory<MyEvaluateBankModel> {
    private final MembersInjector<MyEvaluateBankModel> myEvaluateBankModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyEvaluateBankModel_Factory(
            MembersInjector<MyEvaluateBankModel> myEvaluateBankModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, when get() uses it.
        assert myEvaluateBankModelMembersInjector != null;
        this.myEvaluateBankModelMembersInjector = myEvaluateBankModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyEvaluateBankModel get() {
        // The model must be constructed before member injection, because injectMembers works on an
        // existing object and returns that same object.
        return MembersInjectors.injectMembers(
                myEvaluateBankModelMembersInjector, new MyEvaluateBankModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyEvaluateBankModel> create(
            MembersInjector<MyEvaluateBankModel> myEvaluateBankModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyEvaluateBankModel_Factory(myEvaluateBankModelMembersInjector, repositoryManagerProvider);
    }
}
