/*
 * Fills a BackgroundLocalizationModel's inherited dependencies from four providers. The
 * constructor or create stores the providers. injectMembers then hands each field to
 * LocalizationModel's own injector helpers, in the order API, stations, brand preferences, brand.
 * No provider is queried until injectMembers runs, and each call queries them again.
 */
package com.sylerio.guacamole.localization.models;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.localization.LocalizationModel_MembersInjector;
import com.global.guacamole.models.services.StationsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundLocalizationModel_MembersInjector
    implements MembersInjector<BackgroundLocalizationModel> {
  /**
   * Providers are held instead of values, so each injection asks for the dependency at that
   * moment.
   */
  private final Provider<HeraldApi> mHeraldApiProvider;

  private final Provider<StationsModel> mStationsModelProvider;

  private final Provider<BrandPreferences> mBrandPreferencesProvider;

  private final Provider<Brand> mBrandProvider;

  public BackgroundLocalizationModel_MembersInjector(
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<StationsModel> mStationsModelProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider,
      Provider<Brand> mBrandProvider) {
    // These asserts reject null providers only when assertions are enabled; with assertions off, a
    // null is stored unchecked.
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
    assert mStationsModelProvider != null;
    this.mStationsModelProvider = mStationsModelProvider;
    assert mBrandPreferencesProvider != null;
    this.mBrandPreferencesProvider = mBrandPreferencesProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MembersInjector<BackgroundLocalizationModel> create(
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<StationsModel> mStationsModelProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider,
      Provider<Brand> mBrandProvider) {
    return new BackgroundLocalizationModel_MembersInjector(
        mHeraldApiProvider, mStationsModelProvider, mBrandPreferencesProvider, mBrandProvider);
  }

  /**
   * A null instance is rejected with NullPointerException before any provider is queried.
   */
  @Override
  public void injectMembers(BackgroundLocalizationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The subclass declares no injected fields of its own, so these four delegated calls make up
    // the whole injection.
    LocalizationModel_MembersInjector.injectMHeraldApi(instance, mHeraldApiProvider);
    LocalizationModel_MembersInjector.injectMStationsModel(instance, mStationsModelProvider);
    LocalizationModel_MembersInjector.injectMBrandPreferences(
        instance, mBrandPreferencesProvider);
    LocalizationModel_MembersInjector.injectMBrand(instance, mBrandProvider);
  }
}
