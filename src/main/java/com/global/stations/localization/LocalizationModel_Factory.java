/*
 * Builds LocalizationModel objects by field injection: get() makes a bare instance through
 * newInstance() and then fills its configServicesModel, brandPreferences and preferences fields
 * through the static setters of LocalizationModel_MembersInjector. The three providers are kept
 * from construction and read again on every get(), so whether callers share the injected objects
 * depends on how those providers are bound.
 */
package com.global.stations.localization;

import com.global.corecontracts.brand.IBrandPreferences;
import com.global.corecontracts.configuration.IServicesConfigModel;
import com.global.guacamole.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationModel_Factory implements Factory<LocalizationModel> {
  private final Provider<IServicesConfigModel> configServicesModelProvider;

  private final Provider<IBrandPreferences> brandPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  public LocalizationModel_Factory(Provider<IServicesConfigModel> configServicesModelProvider,
      Provider<IBrandPreferences> brandPreferencesProvider,
      Provider<Preferences> preferencesProvider) {
    this.configServicesModelProvider = configServicesModelProvider;
    this.brandPreferencesProvider = brandPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Each call builds a new model and resolves all three providers once; if one provider throws,
  // the half-filled instance is dropped and nothing is returned.
  @Override
  public LocalizationModel get() {
    LocalizationModel instance = newInstance();
    LocalizationModel_MembersInjector.injectConfigServicesModel(instance, configServicesModelProvider.get());
    LocalizationModel_MembersInjector.injectBrandPreferences(instance, brandPreferencesProvider.get());
    LocalizationModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LocalizationModel_Factory create(
      Provider<IServicesConfigModel> configServicesModelProvider,
      Provider<IBrandPreferences> brandPreferencesProvider,
      Provider<Preferences> preferencesProvider) {
    return new LocalizationModel_Factory(configServicesModelProvider, brandPreferencesProvider, preferencesProvider);
  }

  // Returns the model with no fields set; a caller using this directly must inject all three
  // fields before the model is used.
  public static LocalizationModel newInstance() {
    return new LocalizationModel();
  }
}
