/*
 * Sets the three injectable fields of a SignInUserModel from their providers. injectMembers sets
 * all of them at once, and the static helpers set them one at a time. The model's subscription
 * callback and its signIn and signOut methods all read these fields, so injection must finish
 * before the model is subscribed to or used.
 */
package com.sylerio.guacamole.signin.models;

import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInUserModel_MembersInjector implements MembersInjector<SignInUserModel> {
  private final Provider<IRemoteSignOut> mRemoteSignOutProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<Preferences> mPreferencesProvider;

  /**
   * Each provider is checked for null only when Java assertions are enabled. Otherwise a null
   * provider fails later, when injectMembers calls get on it.
   */
  public SignInUserModel_MembersInjector(
      Provider<IRemoteSignOut> mRemoteSignOutProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Preferences> mPreferencesProvider) {
    assert mRemoteSignOutProvider != null;
    this.mRemoteSignOutProvider = mRemoteSignOutProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<SignInUserModel> create(
      Provider<IRemoteSignOut> mRemoteSignOutProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new SignInUserModel_MembersInjector(
        mRemoteSignOutProvider, mStreamMultiplexerProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(SignInUserModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at that moment, so whether instances are
    // shared depends on how each provider is scoped.
    instance.mRemoteSignOut = mRemoteSignOutProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers make no explicit null check on the instance, so a null
   * instance fails at the field assignment.
   */
  public static void injectMRemoteSignOut(
      SignInUserModel instance, Provider<IRemoteSignOut> mRemoteSignOutProvider) {
    instance.mRemoteSignOut = mRemoteSignOutProvider.get();
  }

  public static void injectMStreamMultiplexer(
      SignInUserModel instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMPreferences(
      SignInUserModel instance, Provider<Preferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
