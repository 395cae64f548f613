/*
 * Fills the facade, user-model and resource-provider fields of a GigyaSignInWithEmail.
 * injectMembers reads all three from providers stored at construction and rejects a null instance.
 * Each static inject method sets just one field from a provider passed in with the call. Every
 * field is set from a fresh get() on its own provider.
 */
package com.sylerio.guacamole.signin.gigya;

import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaSignInWithEmail_MembersInjector implements MembersInjector<GigyaSignInWithEmail> {
  private final Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider;

  private final Provider<SignInUserModel> mSignInUserModelProvider;

  /**
   * Despite its name, this holds a Provider; each injection calls get() on it to obtain the
   * ResourceProvider stored in the target.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  public GigyaSignInWithEmail_MembersInjector(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider,
      Provider<SignInUserModel> mSignInUserModelProvider,
      Provider<ResourceProvider> mResourceProvider) {
    assert mGigyaApiInstanceProvider != null;
    this.mGigyaApiInstanceProvider = mGigyaApiInstanceProvider;
    assert mSignInUserModelProvider != null;
    this.mSignInUserModelProvider = mSignInUserModelProvider;
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
  }

  public static MembersInjector<GigyaSignInWithEmail> create(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider,
      Provider<SignInUserModel> mSignInUserModelProvider,
      Provider<ResourceProvider> mResourceProvider) {
    return new GigyaSignInWithEmail_MembersInjector(
        mGigyaApiInstanceProvider, mSignInUserModelProvider, mResourceProvider);
  }

  @Override
  public void injectMembers(GigyaSignInWithEmail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order, each from its own provider; none of the returned
    // values is checked for null.
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
    instance.mSignInUserModel = mSignInUserModelProvider.get();
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMGigyaApiInstance(
      GigyaSignInWithEmail instance, Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }

  public static void injectMSignInUserModel(
      GigyaSignInWithEmail instance, Provider<SignInUserModel> mSignInUserModelProvider) {
    instance.mSignInUserModel = mSignInUserModelProvider.get();
  }

  /**
   * Like the other static injectors, this method does not check the instance, so a null instance
   * throws NullPointerException at the field write rather than with the message used in
   * injectMembers.
   */
  public static void injectMResourceProvider(
      GigyaSignInWithEmail instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }
}
