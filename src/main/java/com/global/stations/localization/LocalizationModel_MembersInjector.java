/*
 * Assigns the three dependencies of LocalizationModel straight into its fields, either on an
 * existing instance through injectMembers or one field at a time through the static inject
 * methods. The static methods are what LocalizationModel_Factory calls after constructing a model,
 * so both paths write the same fields, and they reach those fields directly, which needs them to
 * be visible from this package.
 */
package com.global.stations.localization;

import com.global.corecontracts.brand.IBrandPreferences;
import com.global.corecontracts.configuration.IServicesConfigModel;
import com.global.guacamole.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationModel_MembersInjector implements MembersInjector<LocalizationModel> {
  private final Provider<IServicesConfigModel> configServicesModelProvider;

  private final Provider<IBrandPreferences> brandPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  public LocalizationModel_MembersInjector(
      Provider<IServicesConfigModel> configServicesModelProvider,
      Provider<IBrandPreferences> brandPreferencesProvider,
      Provider<Preferences> preferencesProvider) {
    this.configServicesModelProvider = configServicesModelProvider;
    this.brandPreferencesProvider = brandPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LocalizationModel> create(
      Provider<IServicesConfigModel> configServicesModelProvider,
      Provider<IBrandPreferences> brandPreferencesProvider,
      Provider<Preferences> preferencesProvider) {
    return new LocalizationModel_MembersInjector(configServicesModelProvider, brandPreferencesProvider, preferencesProvider);
  }

  // Resolves each provider once per call and assigns in fixed order: config, then brand, then
  // preferences; a provider that throws leaves the later fields at their previous values.
  @Override
  public void injectMembers(LocalizationModel instance) {
    injectConfigServicesModel(instance, configServicesModelProvider.get());
    injectBrandPreferences(instance, brandPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // Overwrites any earlier value with no null check, so a null argument is stored as is.
  public static void injectConfigServicesModel(LocalizationModel instance,
      IServicesConfigModel configServicesModel) {
    instance.configServicesModel = configServicesModel;
  }

  public static void injectBrandPreferences(LocalizationModel instance,
      IBrandPreferences brandPreferences) {
    instance.brandPreferences = brandPreferences;
  }

  public static void injectPreferences(LocalizationModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
