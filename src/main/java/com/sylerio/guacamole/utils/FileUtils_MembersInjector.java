/*
 * Fills FileUtils's injected context field from a Provider, fetching a fresh value on every
 * injection. injectMembers rejects null instances explicitly; the static injectMContext sets the
 * field on a given instance without that check.
 */
package com.sylerio.guacamole.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileUtils_MembersInjector implements MembersInjector<FileUtils> {
  private final Provider<Context> mContextProvider;

  public FileUtils_MembersInjector(Provider<Context> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<FileUtils> create(Provider<Context> mContextProvider) {
    return new FileUtils_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(FileUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this the instance methods of FileUtils would pass a null context to the static
    // helpers.
    instance.mContext = mContextProvider.get();
  }

  public static void injectMContext(FileUtils instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
