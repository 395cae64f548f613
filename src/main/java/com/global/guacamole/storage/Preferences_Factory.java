/*
 * Builds a Preferences on each get() call. It asks the storage factory provider for its
 * dependency, constructs Preferences with it, then has the members injector fill the injected
 * fields before returning. Construction must come first, since the injector writes into an
 * existing instance.
 */
package com.global.guacamole.storage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final MembersInjector<Preferences> preferencesMembersInjector;

  private final Provider<IPersistentStorageFactory> persistentStorageFactoryProvider;

  public Preferences_Factory(
      MembersInjector<Preferences> preferencesMembersInjector,
      Provider<IPersistentStorageFactory> persistentStorageFactoryProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert preferencesMembersInjector != null;
    this.preferencesMembersInjector = preferencesMembersInjector;
    assert persistentStorageFactoryProvider != null;
    this.persistentStorageFactoryProvider = persistentStorageFactoryProvider;
  }

  @Override
  public Preferences get() {
    // Every call gives a new, fully injected Preferences, and nothing is cached.
    return MembersInjectors.injectMembers(
        preferencesMembersInjector, new Preferences(persistentStorageFactoryProvider.get()));
  }

  public static Factory<Preferences> create(
      MembersInjector<Preferences> preferencesMembersInjector,
      Provider<IPersistentStorageFactory> persistentStorageFactoryProvider) {
    return new Preferences_Factory(preferencesMembersInjector, persistentStorageFactoryProvider);
  }
}
