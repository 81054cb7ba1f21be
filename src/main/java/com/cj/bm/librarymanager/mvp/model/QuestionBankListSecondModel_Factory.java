/*
 * Supplies QuestionBankListSecondModel instances for dependency injection. get() draws an
 * IRepositoryManager from repositoryManagerProvider, constructs the model with it, then runs the
 * members injector on it before returning. No instance is held between calls, so each get() builds
 * a new model.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionBankListSecondModel_Factory
        implements Factory<QuestionBankListSecondModel> {
    private final MembersInjector<QuestionBankListSecondModel>
    questionBankListSecondModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QuestionBankListSecondModel_Factory(
        MembersInjector<QuestionBankListSecondModel>
            questionBankListSecondModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        // Both checks are Java asserts, active only when assertions are enabled; otherwise a null
        // argument is stored and only fails when get() dereferences it.
        assert questionBankListSecondModelMembersInjector != null;
        this.questionBankListSecondModelMembersInjector =
            questionBankListSecondModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public QuestionBankListSecondModel get() {
        // Construction comes first because injectMembers fills fields on an object that already
        // exists and returns that same object.
        return MembersInjectors.injectMembers(
            questionBankListSecondModelMembersInjector,
            new QuestionBankListSecondModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point with the same effect as the public constructor; it adds no checks of its
     * own.
     */
    public static Factory<QuestionBankListSecondModel> create(
        MembersInjector<QuestionBankListSecondModel>
            questionBankListSecondModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new QuestionBankListSecondModel_Factory(
            questionBankListSecondModelMembersInjector, repositoryManagerProvider);
    }
}
