/*
 * Dagger members injector for SignInGatePresenter. It holds one Provider per injected field and
 * copies a fresh get() result from each into the presenter's package-private fields. injectMembers
 * fills all four fields after a null check, while each static inject method sets a single field
 * from a Provider the caller supplies and does no null check.
 */
package com.sylerio.guacamole.signin.presenters;

import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.signin.models.SignInUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInGatePresenter_MembersInjector implements MembersInjector<SignInGatePresenter> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again; whether
   * that yields a shared or a new object depends on each binding.
   */
  private final Provider<Preferences> mPreferencesProvider;
  private final Provider<GlobalConfigModel> mGlobalConfigModelProvider;
  private final Provider<ISocialLogin> mSocialLoginProvider;
  private final Provider<SignInUserModel> mSignInUserModelProvider;

  public SignInGatePresenter_MembersInjector(Provider<Preferences> mPreferencesProvider, Provider<GlobalConfigModel> mGlobalConfigModelProvider, Provider<ISocialLogin> mSocialLoginProvider, Provider<SignInUserModel> mSignInUserModelProvider) {  
    // These asserts run only when assertions are enabled, so without them a null provider is
    // stored and fails later at injection.
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
    assert mGlobalConfigModelProvider != null;
    this.mGlobalConfigModelProvider = mGlobalConfigModelProvider;
    assert mSocialLoginProvider != null;
    this.mSocialLoginProvider = mSocialLoginProvider;
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
  }

  public static MembersInjector<SignInGatePresenter> create(Provider<Preferences> mPreferencesProvider, Provider<GlobalConfigModel> mGlobalConfigModelProvider, Provider<ISocialLogin> mSocialLoginProvider, Provider<SignInUserModel> mSignInUserModelProvider) {  
    return new SignInGatePresenter_MembersInjector(mPreferencesProvider, mGlobalConfigModelProvider, mSocialLoginProvider, mSignInUserModelProvider);
  }

  @Override
  public void injectMembers(SignInGatePresenter instance) {  
    if (instance == null) {
      // A null instance is rejected before any provider is called, so no provider work happens for
      // it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
    instance.mSocialLogin = mSocialLoginProvider.get();
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  /**
   * With a null instance, the provider's get() is still evaluated before the field assignment
   * throws NullPointerException.
   */
  public static void injectMPreferences(SignInGatePresenter instance, Provider<Preferences> mPreferencesProvider) {  
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMGlobalConfigModel(SignInGatePresenter instance, Provider<GlobalConfigModel> mGlobalConfigModelProvider) {  
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
  }

  public static void injectMSocialLogin(SignInGatePresenter instance, Provider<ISocialLogin> mSocialLoginProvider) {  
    instance.mSocialLogin = mSocialLoginProvider.get();
  }

  public static void injectMSignInUserModel(SignInGatePresenter instance, Provider<SignInUserModel> mSignInUserModelProvider) {  
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }
}
