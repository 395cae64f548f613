/*
 * Sets the preferences field of a download helper from a provider. This is done either through
 * injectMembers, which rejects a null helper first, or through the static injectMPreferences,
 * which sets that one field.
 */
package com.sylerio.guacamole.storage;

import com.global.guacamole.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerHelper_MembersInjector implements MembersInjector<DownloadManagerHelper> {
  private final Provider<Preferences> mPreferencesProvider;

  public DownloadManagerHelper_MembersInjector(Provider<Preferences> mPreferencesProvider) {
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<DownloadManagerHelper> create(Provider<Preferences> mPreferencesProvider) {
    return new DownloadManagerHelper_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(DownloadManagerHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails at the field write.
   */
  public static void injectMPreferences(DownloadManagerHelper instance, Provider<Preferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
