/*
 * Dagger members injector for GigyaAccountCreator that sets mGigyaApiInstance on an already built
 * instance, calling get() on the provider once per injection. create builds the injector, and the
 * static method sets the field without the null check.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaAccountCreator_MembersInjector implements MembersInjector<GigyaAccountCreator> {
  private final Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider;

  public GigyaAccountCreator_MembersInjector(Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    assert mGigyaApiInstanceProvider != null;
    this.mGigyaApiInstanceProvider = mGigyaApiInstanceProvider;
  }

  public static MembersInjector<GigyaAccountCreator> create(Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    return new GigyaAccountCreator_MembersInjector(mGigyaApiInstanceProvider);
  }

  @Override
  public void injectMembers(GigyaAccountCreator instance) {
    // Only injectMembers rejects a null instance; the static injectMGigyaApiInstance would throw
    // on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }

  public static void injectMGigyaApiInstance(GigyaAccountCreator instance, Provider<GigyaInstanceFacade> mGigyaApiInstanceProvider) {
    instance.mGigyaApiInstance = mGigyaApiInstanceProvider.get();
  }
}
