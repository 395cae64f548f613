package com.sylerio.guacamole.signin.views;

import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter;
import com.sylerio.guacamole.views.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a SignInWithEmailFragment's presenter and keyboard manager from the providers given at
 * construction.
 */
public final class SignInWithEmailFragment_MembersInjector implements MembersInjector<SignInWithEmailFragment> {
  private final Provider<SignInWithEmailPresenter> mPresenterProvider;

  private final Provider<KeyboardManager> mKeyboardManagerProvider;

  public SignInWithEmailFragment_MembersInjector(
      Provider<SignInWithEmailPresenter> mPresenterProvider,
      Provider<KeyboardManager> mKeyboardManagerProvider) {
    // These null checks are Java assertions, so they only run when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mKeyboardManagerProvider != null;
    this.mKeyboardManagerProvider = mKeyboardManagerProvider;
  }

  public static MembersInjector<SignInWithEmailFragment> create(
      Provider<SignInWithEmailPresenter> mPresenterProvider,
      Provider<KeyboardManager> mKeyboardManagerProvider) {
    return new SignInWithEmailFragment_MembersInjector(mPresenterProvider, mKeyboardManagerProvider);
  }

  @Override
  public void injectMembers(SignInWithEmailFragment instance) {
    // Unlike the static helpers below, this method rejects a null instance explicitly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether it returns a new or a shared object depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mKeyboardManager = mKeyboardManagerProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the keyboard manager untouched.
   */
  public static void injectMPresenter(
      SignInWithEmailFragment instance, Provider<SignInWithEmailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMKeyboardManager(
      SignInWithEmailFragment instance, Provider<KeyboardManager> mKeyboardManagerProvider) {
    instance.mKeyboardManager = mKeyboardManagerProvider.get();
  }
}
