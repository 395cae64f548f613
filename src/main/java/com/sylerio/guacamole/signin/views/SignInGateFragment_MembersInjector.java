/*
 * Sets the mPresenter field of a SignInGateFragment from a Provider. Each injection calls get()
 * again, so whether fragments share a presenter depends on how the provider is bound.
 */
package com.sylerio.guacamole.signin.views;

import com.sylerio.guacamole.signin.presenters.SignInGatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInGateFragment_MembersInjector implements MembersInjector<SignInGateFragment> {
	private final Provider<SignInGatePresenter> mPresenterProvider;

	public SignInGateFragment_MembersInjector(Provider<SignInGatePresenter> mPresenterProvider) {  
		// The assert is checked only when assertions are enabled; otherwise a null provider shows
		// up at the first get().
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<SignInGateFragment> create(Provider<SignInGatePresenter> mPresenterProvider) {  
		return new SignInGateFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(SignInGateFragment instance) {  
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = mPresenterProvider.get();
	}

	/**
	 * Unlike injectMembers, this does not reject a null instance.
	 */
	public static void injectMPresenter(SignInGateFragment instance, Provider<SignInGatePresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}
}
