/*
 * Injects the activity's presenter. It keeps a provider, and injectMembers hands the activity and
 * the provider to the base activity's injector, which sets mPresenter. A null activity throws
 * NullPointerException, and create is a static factory for the same injector.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAssignEvaluateActivity_MembersInjector implements MembersInjector<ConfirmAssignEvaluateActivity> {
	private final Provider<AssginHomeworkPresenter> mPresenterProvider;
	
	public ConfirmAssignEvaluateActivity_MembersInjector(Provider<AssginHomeworkPresenter> mPresenterProvider) {
		// This check runs only when Java assertions are enabled; otherwise a null provider is
		// stored as is.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}
	
	public static MembersInjector<ConfirmAssignEvaluateActivity> create(Provider<AssginHomeworkPresenter> mPresenterProvider) {
		return new ConfirmAssignEvaluateActivity_MembersInjector(mPresenterProvider);}
	
	@Override
	public void injectMembers(ConfirmAssignEvaluateActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
		}
	}
}
