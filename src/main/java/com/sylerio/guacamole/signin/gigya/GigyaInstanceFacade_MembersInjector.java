/*
 * Fills the error-code converter field of an existing GigyaInstanceFacade from a Provider held
 * since construction. injectMembers is called on an instance after it has been created, while the
 * static inject method sets the same field from a Provider passed in with each call.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaInstanceFacade_MembersInjector implements MembersInjector<GigyaInstanceFacade> {
  private final Provider<GigyaErrorCodeConverter> mGigyaErrorCodeConverterProvider;

  public GigyaInstanceFacade_MembersInjector(
      Provider<GigyaErrorCodeConverter> mGigyaErrorCodeConverterProvider) {
    assert mGigyaErrorCodeConverterProvider != null;
    this.mGigyaErrorCodeConverterProvider = mGigyaErrorCodeConverterProvider;
  }

  public static MembersInjector<GigyaInstanceFacade> create(
      Provider<GigyaErrorCodeConverter> mGigyaErrorCodeConverterProvider) {
    return new GigyaInstanceFacade_MembersInjector(mGigyaErrorCodeConverterProvider);
  }

  @Override
  public void injectMembers(GigyaInstanceFacade instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether facades share one converter depends on how the
    // provider is scoped.
    instance.mGigyaErrorCodeConverter = mGigyaErrorCodeConverterProvider.get();
  }

  public static void injectMGigyaErrorCodeConverter(
      GigyaInstanceFacade instance,
      Provider<GigyaErrorCodeConverter> mGigyaErrorCodeConverterProvider) {
    instance.mGigyaErrorCodeConverter = mGigyaErrorCodeConverterProvider.get();
  }
}
