/*
 * Factory for SettingsPresenter that needs only Preferences. It runs no members injector, since
 * SettingsPresenter has no injected fields.
 */
package com.sylerio.guacamole.settings.presenters;

import com.global.guacamole.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SettingsPresenter_Factory(Provider<Preferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter(preferencesProvider.get());
  }

  public static Factory<SettingsPresenter> create(Provider<Preferences> preferencesProvider) {
    return new SettingsPresenter_Factory(preferencesProvider);
  }

  /**
   * Builds a presenter directly from the given Preferences, without going through the provider.
   */
  public static SettingsPresenter newSettingsPresenter(Preferences preferences) {
    return new SettingsPresenter(preferences);
  }
}
