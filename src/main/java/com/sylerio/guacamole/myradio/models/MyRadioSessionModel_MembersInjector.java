/*
 * Fills the two injected fields of a MyRadioSessionModel, the authentication model and the
 * keep-alive service, from their providers. create wraps the constructor. injectMembers asks each
 * provider for a value on every call. The two static helpers each set one field from a provider,
 * for callers that inject fields one at a time.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioSessionModel_MembersInjector
    implements MembersInjector<MyRadioSessionModel> {
  private final Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider;

  private final Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider;

  public MyRadioSessionModel_MembersInjector(
      Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider,
      Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException at get().
    assert mAuthenticationModelProvider != null;
    this.mAuthenticationModelProvider = mAuthenticationModelProvider;
    assert mKeepAliveServiceProvider != null;
    this.mKeepAliveServiceProvider = mKeepAliveServiceProvider;
  }

  public static MembersInjector<MyRadioSessionModel> create(
      Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider,
      Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider) {
    return new MyRadioSessionModel_MembersInjector(
        mAuthenticationModelProvider, mKeepAliveServiceProvider);
  }

  @Override
  public void injectMembers(MyRadioSessionModel instance) {
    // A null instance is rejected with a clear message before any provider is consulted, rather
    // than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthenticationModel = mAuthenticationModelProvider.get();
    instance.mKeepAliveService = mKeepAliveServiceProvider.get();
  }

  public static void injectMAuthenticationModel(
      MyRadioSessionModel instance,
      Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider) {
    instance.mAuthenticationModel = mAuthenticationModelProvider.get();
  }

  public static void injectMKeepAliveService(
      MyRadioSessionModel instance,
      Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider) {
    instance.mKeepAliveService = mKeepAliveServiceProvider.get();
  }
}
