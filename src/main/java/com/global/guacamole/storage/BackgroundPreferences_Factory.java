/*
 * Dagger factory for BackgroundPreferences. It holds the storage-factory provider and asks it
 * again on every get(), so each call builds a new BackgroundPreferences.
 */
package com.global.guacamole.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundPreferences_Factory implements Factory<BackgroundPreferences> {
  private final Provider<IPersistentStorageFactory> persistentStorageFactoryProvider;

  public BackgroundPreferences_Factory(
      Provider<IPersistentStorageFactory> persistentStorageFactoryProvider) {
    // This check runs only with Java assertions enabled; otherwise a null provider is accepted and
    // fails at the first get().
    assert persistentStorageFactoryProvider != null;
    this.persistentStorageFactoryProvider = persistentStorageFactoryProvider;
  }

  @Override
  public BackgroundPreferences get() {
    return new BackgroundPreferences(persistentStorageFactoryProvider.get());
  }

  public static Factory<BackgroundPreferences> create(
      Provider<IPersistentStorageFactory> persistentStorageFactoryProvider) {
    return new BackgroundPreferences_Factory(persistentStorageFactoryProvider);
  }
}
