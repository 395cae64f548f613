/*
 * Fills the injectable fields of a GigyaSocialLogin from providers. injectMembers gives the facade
 * to both the field declared in GigyaAccountCreator and the one declared in GigyaSocialLogin,
 * asking the provider once for each, and then sets the sign-in model. The static helpers set
 * single fields on an existing instance.
 */
package com.sylerio.guacamole.signin.gigya;

import com.sylerio.guacamole.signin.models.SignInUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaSocialLogin_MembersInjector implements MembersInjector<GigyaSocialLogin> {
  private final Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider;

  private final Provider<SignInUserModel> mSignInUserModelProvider;

  public GigyaSocialLogin_MembersInjector(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider,
      Provider<SignInUserModel> mSignInUserModelProvider) {
    assert mGigyaApiInstanceProvider != null;
    this.mGigyaApiInstanceProvider = mGigyaApiInstanceProvider;
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
  }

  public static MembersInjector<GigyaSocialLogin> create(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider,
      Provider<SignInUserModel> mSignInUserModelProvider) {
    return new GigyaSocialLogin_MembersInjector(
        mGigyaApiInstanceProvider, mSignInUserModelProvider);
  }

  @Override
  public void injectMembers(GigyaSocialLogin instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    ((GigyaAccountCreator) instance).mGigyaApiInstance = mGigyaApiInstanceProvider.get();
    // The cast in the statement before this one targets the superclass field, which this field
    // hides. Each field must be assigned on its own, or the unassigned one stays null.
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  /**
   * Sets only the field declared in GigyaSocialLogin and leaves the superclass field as it is.
   */
  public static void injectMGigyaApiInstance(
      GigyaSocialLogin instance, Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }

  public static void injectMSignInUserModel(
      GigyaSocialLogin instance, Provider<SignInUserModel> mSignInUserModelProvider) {
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }
}
