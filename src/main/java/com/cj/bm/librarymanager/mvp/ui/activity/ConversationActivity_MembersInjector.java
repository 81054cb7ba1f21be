/*
 * Sets the activity's presenter from a provider by delegating to the base activity injector.
 * injectMembers throws NullPointerException for a null activity, and create is a static factory
 * for the same injector.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import com.cj.bm.librarymanager.mvp.presenter.ConversationPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
	private final Provider<ConversationPresenter> mPresenterProvider;
	
	public ConversationActivity_MembersInjector(Provider<ConversationPresenter> mPresenterProvider) {
		// Checked only when Java assertions are enabled.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}
	
	public static MembersInjector<ConversationActivity> create(Provider<ConversationPresenter> mPresenterProvider) {
		return new ConversationActivity_MembersInjector(mPresenterProvider);}
	
	@Override
	public void injectMembers(ConversationActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
		}
	}
}
