/*
 * Creates TotalQuestionBankPresenter objects for Dagger. Each get() call asks modelProvider for a
 * model, constructs a new presenter with it, then lets the members injector fill the presenter's
 * injectable members before returning it. create is a static wrapper around the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.TotalQuestionBankModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TotalQuestionBankPresenter_Factory
        implements Factory<TotalQuestionBankPresenter> {
    private final MembersInjector<TotalQuestionBankPresenter> totalQuestionBankPresenterMembersInjector;

    private final Provider<TotalQuestionBankModel> modelProvider;

    public TotalQuestionBankPresenter_Factory(
            MembersInjector<TotalQuestionBankPresenter>
                    totalQuestionBankPresenterMembersInjector,
            Provider<TotalQuestionBankModel> modelProvider) {
        // These are Java assertions, so they check for null only when assertions are enabled at
        // run time.
        assert totalQuestionBankPresenterMembersInjector != null;
        this.totalQuestionBankPresenterMembersInjector =
                totalQuestionBankPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public TotalQuestionBankPresenter get() {
        // Construction comes before member injection, so injected fields and methods are applied
        // to a fully built presenter. This factory caches nothing, so every call yields a new
        // presenter.
        return MembersInjectors.injectMembers(
                totalQuestionBankPresenterMembersInjector,
                new TotalQuestionBankPresenter(modelProvider.get()));
    }

    public static Factory<TotalQuestionBankPresenter> create(
            MembersInjector<TotalQuestionBankPresenter>
                    totalQuestionBankPresenterMembersInjector,
            Provider<TotalQuestionBankModel> modelProvider) {
        return new TotalQuestionBankPresenter_Factory(
                totalQuestionBankPresenterMembersInjector, modelProvider);
    }
}
