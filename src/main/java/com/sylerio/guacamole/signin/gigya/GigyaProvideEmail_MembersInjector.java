/*
 * Sets the @Inject fields of a GigyaProvideEmail from providers held since construction.
 * injectMembers rejects a null instance, then fills the facade twice and the user model once. The
 * static inject methods each set one field from a provider passed in with the call, without the
 * null check.
 */
package com.sylerio.guacamole.signin.gigya;

import com.sylerio.guacamole.signin.models.SignInUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaProvideEmail_MembersInjector implements MembersInjector<GigyaProvideEmail> {
  private final Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider;

  private final Provider<SignInUserModel> mSignInUserModelProvider;

  public GigyaProvideEmail_MembersInjector(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider,
      Provider<SignInUserModel> mSignInUserModelProvider) {
    assert mGigyaApiInstanceProvider != null;
    this.mGigyaApiInstanceProvider = mGigyaApiInstanceProvider;
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
  }

  public static MembersInjector<GigyaProvideEmail> create(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider,
      Provider<SignInUserModel> mSignInUserModelProvider) {
    return new GigyaProvideEmail_MembersInjector(
        mGigyaApiInstanceProvider, mSignInUserModelProvider);
  }

  @Override
  public void injectMembers(GigyaProvideEmail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((GigyaAccountCreator) instance).mGigyaApiInstance = mGigyaApiInstanceProvider.get();
    // The line above writes, through the GigyaAccountCreator cast, the field of this name seen by
    // the superclass, which GigyaProvideEmail's own field hides; this line sets the subclass
    // field. The two get() calls can return different facades, depending on the provider's scope.
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  public static void injectMGigyaApiInstance(
      GigyaProvideEmail instance, Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    // Sets only the subclass field, not the one reached through GigyaAccountCreator.
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }

  public static void injectMSignInUserModel(
      GigyaProvideEmail instance, Provider<SignInUserModel> mSignInUserModelProvider) {
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }
}
