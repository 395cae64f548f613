/*
 * Builds BrandPreferences for Dagger. It takes a storage factory and a brand from the providers
 * and calls the package-private constructor. It then passes the new object to the members
 * injector, so the mBrand field is set before the object is returned.
 */
package com.global.guacamole.models.brand;

import com.global.guacamole.storage.IPersistentStorageFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandPreferences_Factory implements Factory<BrandPreferences> {
  private final MembersInjector<BrandPreferences> brandPreferencesMembersInjector;

  private final Provider<IPersistentStorageFactory> persistentStorageFactoryProvider;

  private final Provider<Brand> brandProvider;

  public BrandPreferences_Factory(
      MembersInjector<BrandPreferences> brandPreferencesMembersInjector,
      Provider<IPersistentStorageFactory> persistentStorageFactoryProvider,
      Provider<Brand> brandProvider) {
    // These null checks run only when Java assertions are enabled.
    assert brandPreferencesMembersInjector != null;
    this.brandPreferencesMembersInjector = brandPreferencesMembersInjector;
    assert persistentStorageFactoryProvider != null;
    this.persistentStorageFactoryProvider = persistentStorageFactoryProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public BrandPreferences get() {
    // Construction must come before member injection, because mBrand stays null until the injector
    // runs and getLocalizationId depends on it.
    return MembersInjectors.injectMembers(
        brandPreferencesMembersInjector,
        new BrandPreferences(persistentStorageFactoryProvider.get(), brandProvider.get()));
  }

  /**
   * Only wraps the three providers; no provider is called until get runs.
   */
  public static Factory<BrandPreferences> create(
      MembersInjector<BrandPreferences> brandPreferencesMembersInjector,
      Provider<IPersistentStorageFactory> persistentStorageFactoryProvider,
      Provider<Brand> brandProvider) {
    return new BrandPreferences_Factory(
        brandPreferencesMembersInjector, persistentStorageFactoryProvider, brandProvider);
  }
}
