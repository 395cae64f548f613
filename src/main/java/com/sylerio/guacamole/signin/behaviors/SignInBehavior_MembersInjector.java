/*
 * Dagger members injector that fills SignInBehavior's two @Inject fields from the providers it
 * holds. injectMembers calls get() on each provider once per call and throws NullPointerException
 * for a null instance. The static inject methods set one field from a given provider, and create
 * is a static shortcut for the constructor.
 */
package com.sylerio.guacamole.signin.behaviors;

import com.sylerio.guacamole.BackgroundWatcher;
import com.sylerio.guacamole.signin.models.SignInUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInBehavior_MembersInjector implements MembersInjector<SignInBehavior> {
  private final Provider<BackgroundWatcher> mBackgroundWatcherProvider;

  private final Provider<SignInUserModel> mSignInUserModelProvider;

  public SignInBehavior_MembersInjector(
      Provider<BackgroundWatcher> mBackgroundWatcherProvider,
      Provider<SignInUserModel> mSignInUserModelProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored, and its get() call in injectMembers throws instead.
    assert mBackgroundWatcherProvider != null;
    this.mBackgroundWatcherProvider = mBackgroundWatcherProvider;
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
  }

  public static MembersInjector<SignInBehavior> create(
      Provider<BackgroundWatcher> mBackgroundWatcherProvider,
      Provider<SignInUserModel> mSignInUserModelProvider) {
    return new SignInBehavior_MembersInjector(
        mBackgroundWatcherProvider, mSignInUserModelProvider);
  }

  @Override
  public void injectMembers(SignInBehavior instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBackgroundWatcher = mBackgroundWatcherProvider.get();
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  /**
   * Sets only mBackgroundWatcher and leaves mSignInUserModel untouched. Unlike injectMembers, it
   * does not check instance for null.
   */
  public static void injectMBackgroundWatcher(
      SignInBehavior instance, Provider<BackgroundWatcher> mBackgroundWatcherProvider) {
    instance.mBackgroundWatcher = mBackgroundWatcherProvider.get();
  }

  public static void injectMSignInUserModel(
      SignInBehavior instance, Provider<SignInUserModel> mSignInUserModelProvider) {
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }
}
