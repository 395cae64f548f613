/*
 * Dagger members injector for SignInPresenter. It sets mSignInUserModel from a stored Provider,
 * either through injectMembers with a null check or through the static helper that takes its own
 * Provider.
 */
package com.sylerio.guacamole.signin.presenters;

import com.sylerio.guacamole.signin.models.SignInUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<SignInUserModel> mSignInUserModelProvider;

  public SignInPresenter_MembersInjector(Provider<SignInUserModel> mSignInUserModelProvider) {  
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
  }

  public static MembersInjector<SignInPresenter> create(Provider<SignInUserModel> mSignInUserModelProvider) {  
    return new SignInPresenter_MembersInjector(mSignInUserModelProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the provider's binding decides whether presenters share
    // one model.
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  public static void injectMSignInUserModel(SignInPresenter instance, Provider<SignInUserModel> mSignInUserModelProvider) {  
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }
}
