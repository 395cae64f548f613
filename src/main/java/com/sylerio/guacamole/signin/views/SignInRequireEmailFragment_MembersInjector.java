/*
 * Sets the presenter and keyboard-manager fields of a SignInRequireEmailFragment from two
 * Providers. injectMembers fills both, presenter first and then keyboard manager, and calls get()
 * again on every injection. The two static methods each fill one field and skip the null check on
 * the instance. create and the constructor build the same injector.
 */
package com.sylerio.guacamole.signin.views;

import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter;
import com.sylerio.guacamole.views.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRequireEmailFragment_MembersInjector implements MembersInjector<SignInRequireEmailFragment> {
	private final Provider<SignInRequireEmailPresenter> mPresenterProvider;
	private final Provider<KeyboardManager> mKeyboardManagerProvider;

	public SignInRequireEmailFragment_MembersInjector(Provider<SignInRequireEmailPresenter> mPresenterProvider, Provider<KeyboardManager> mKeyboardManagerProvider) {  
		// The asserts are checked only when assertions are enabled; otherwise a null provider
		// fails at its first get().
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
		assert mKeyboardManagerProvider != null;
		this.mKeyboardManagerProvider = mKeyboardManagerProvider;
	}

	public static MembersInjector<SignInRequireEmailFragment> create(Provider<SignInRequireEmailPresenter> mPresenterProvider, Provider<KeyboardManager> mKeyboardManagerProvider) {  
		return new SignInRequireEmailFragment_MembersInjector(mPresenterProvider, mKeyboardManagerProvider);
	}

	@Override
	public void injectMembers(SignInRequireEmailFragment instance) {  
		if (instance == null) {
			// A null fragment is rejected before either field is touched.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = mPresenterProvider.get();
		instance.mKeyboardManager = mKeyboardManagerProvider.get();
	}

	public static void injectMPresenter(SignInRequireEmailFragment instance, Provider<SignInRequireEmailPresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMKeyboardManager(SignInRequireEmailFragment instance, Provider<KeyboardManager> mKeyboardManagerProvider) {
		instance.mKeyboardManager = mKeyboardManagerProvider.get();
	}
}
