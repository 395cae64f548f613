/*
 * Fills the Gson field of a Preferences that already exists, using the Gson provider. The factory
 * calls injectMembers right after construction; injectMGson sets the same field without the null
 * check.
 */
package com.global.guacamole.storage;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Preferences_MembersInjector implements MembersInjector<Preferences> {
  private final Provider<Gson> mGsonProvider;

  public Preferences_MembersInjector(Provider<Gson> mGsonProvider) {
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<Preferences> create(Provider<Gson> mGsonProvider) {
    return new Preferences_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(Preferences instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected instance.
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMGson(Preferences instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
