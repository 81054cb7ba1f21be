/*
 * Creates TotalEvaluateBankPresenter objects for Dagger: get() takes a model from modelProvider,
 * passes it to the presenter's constructor, then runs the members injector over the new object and
 * returns it. create is a static shortcut to the constructor, which stores both collaborators.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.TotalEvaluateBankModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TotalEvaluateBankPresenter_Factory
        implements Factory<TotalEvaluateBankPresenter> {
    private final MembersInjector<TotalEvaluateBankPresenter> totalEvaluateBankPresenterMembersInjector;

    private final Provider<TotalEvaluateBankModel> modelProvider;

    public TotalEvaluateBankPresenter_Factory(
            MembersInjector<TotalEvaluateBankPresenter> totalEvaluateBankPresenterMembersInjector,
            Provider<TotalEvaluateBankModel> modelProvider) {
        // These null checks are Java assertions, so they only run when the JVM is started with
        // assertions enabled; otherwise a null is stored and fails later, in get().
        assert totalEvaluateBankPresenterMembersInjector != null;
        this.totalEvaluateBankPresenterMembersInjector = totalEvaluateBankPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public TotalEvaluateBankPresenter get() {
        return MembersInjectors.injectMembers(
                totalEvaluateBankPresenterMembersInjector,
                new TotalEvaluateBankPresenter(modelProvider.get()));
    }

    public static Factory<TotalEvaluateBankPresenter> create(
            MembersInjector<TotalEvaluateBankPresenter> totalEvaluateBankPresenterMembersInjector,
            Provider<TotalEvaluateBankModel> modelProvider) {
        return new TotalEvaluateBankPresenter_Factory(
                totalEvaluateBankPresenterMembersInjector, modelProvider);
    }
}
