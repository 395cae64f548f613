/*
 * Dagger members injector that sets SignOutBehavior's mSignInUserModel field from the held
 * provider, reading it once per injectMembers call. A null instance is rejected with
 * NullPointerException. create builds the injector, and the static injectMSignInUserModel sets the
 * field directly.
 */
package com.sylerio.guacamole.signin.behaviors;

import com.sylerio.guacamole.signin.models.SignInUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutBehavior_MembersInjector implements MembersInjector<SignOutBehavior> {
  private final Provider<SignInUserModel> mSignInUserModelProvider;

  public SignOutBehavior_MembersInjector(Provider<SignInUserModel> mSignInUserModelProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise fail later at
    // get().
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
  }

  public static MembersInjector<SignOutBehavior> create(
      Provider<SignInUserModel> mSignInUserModelProvider) {
    return new SignOutBehavior_MembersInjector(mSignInUserModelProvider);
  }

  @Override
  public void injectMembers(SignOutBehavior instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  public static void injectMSignInUserModel(
      SignOutBehavior instance, Provider<SignInUserModel> mSignInUserModelProvider) {
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }
}
