/*
 * Fills the facade field of a GigyaRemoteSignOut. injectMembers uses the provider stored at
 * construction, while the static method uses a provider passed in with the call. injectMembers
 * throws NullPointerException for a null instance; the static method has no such check and fails
 * at the field write instead.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaRemoteSignOut_MembersInjector implements MembersInjector<GigyaRemoteSignOut> {
  private final Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider;

  public GigyaRemoteSignOut_MembersInjector(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    assert mGigyaApiInstanceProvider != null;
    this.mGigyaApiInstanceProvider = mGigyaApiInstanceProvider;
  }

  public static MembersInjector<GigyaRemoteSignOut> create(
      Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    return new GigyaRemoteSignOut_MembersInjector(mGigyaApiInstanceProvider);
  }

  @Override
  public void injectMembers(GigyaRemoteSignOut instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this assignment the field stays null, and signOut would fail when it calls logout.
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }

  public static void injectMGigyaApiInstance(
      GigyaRemoteSignOut instance, Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }
}
