/*
 * Builds a BrandSettingsPresenter in two steps: constructor injection with BrandPreferences, then
 * field injection of mAnalytics and mBrand through the members injector.
 */
package com.sylerio.guacamole.settings.presenters;

import com.global.guacamole.models.brand.BrandPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandSettingsPresenter_Factory implements Factory<BrandSettingsPresenter> {
  private final MembersInjector<BrandSettingsPresenter> brandSettingsPresenterMembersInjector;
  private final Provider<BrandPreferences> brandPreferencesProvider;

  public BrandSettingsPresenter_Factory(
      MembersInjector<BrandSettingsPresenter> brandSettingsPresenterMembersInjector,
      Provider<BrandPreferences> brandPreferencesProvider) {
    // These asserts check the inputs only when JVM assertions are enabled.
    assert brandSettingsPresenterMembersInjector != null;
    this.brandSettingsPresenterMembersInjector = brandSettingsPresenterMembersInjector;
    assert brandPreferencesProvider != null;
    this.brandPreferencesProvider = brandPreferencesProvider;
  }

  @Override
  public BrandSettingsPresenter get() {
    // Each get call creates a new presenter. The constructor runs first, so the fields injected
    // afterwards are still unset while it reads brandPreferences.
    return MembersInjectors.injectMembers(
        brandSettingsPresenterMembersInjector,
        new BrandSettingsPresenter(brandPreferencesProvider.get()));
  }

  public static Factory<BrandSettingsPresenter> create(
      MembersInjector<BrandSettingsPresenter> brandSettingsPresenterMembersInjector,
      Provider<BrandPreferences> brandPreferencesProvider) {
    // Static entry point that wraps the same two inputs in a new factory.
    return new BrandSettingsPresenter_Factory(
        brandSettingsPresenterMembersInjector, brandPreferencesProvider);
  }
}
