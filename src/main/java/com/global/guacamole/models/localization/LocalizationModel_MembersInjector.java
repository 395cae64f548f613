/*
 * Sets the four injected fields of an already constructed LocalizationModel from their providers.
 * injectMembers sets all four in one call, while each static helper sets a single field. Every
 * field must be set before the model's lazy getters run, because the subject and the observables
 * read these fields when they are first created.
 */
package com.global.guacamole.models.localization;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.services.StationsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalizationModel_MembersInjector
    implements MembersInjector<LocalizationModel> {
  private final Provider<HeraldApi> mHeraldApiProvider;

  private final Provider<StationsModel> mStationsModelProvider;

  private final Provider<BrandPreferences> mBrandPreferencesProvider;

  private final Provider<Brand> mBrandProvider;

  public LocalizationModel_MembersInjector(
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<StationsModel> mStationsModelProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider,
      Provider<Brand> mBrandProvider) {
    // These provider null checks run only when assertions are enabled; otherwise a null provider
    // fails later, during injection.
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
    assert mStationsModelProvider != null;
    this.mStationsModelProvider = mStationsModelProvider;
    assert mBrandPreferencesProvider != null;
    this.mBrandPreferencesProvider = mBrandPreferencesProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<LocalizationModel> create(
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<StationsModel> mStationsModelProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider,
      Provider<Brand> mBrandProvider) {
    return new LocalizationModel_MembersInjector(
        mHeraldApiProvider,
        mStationsModelProvider,
        mBrandPreferencesProvider,
        mBrandProvider);
  }

  @Override
  public void injectMembers(LocalizationModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection; whether it returns a shared instance or a new
    // one depends on that provider.
    instance.mHeraldApi = mHeraldApiProvider.get();
    instance.mStationsModel = mStationsModelProvider.get();
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails with a NullPointerException
   * at the assignment.
   */
  public static void injectMHeraldApi(
      LocalizationModel instance, Provider<HeraldApi> mHeraldApiProvider) {
    instance.mHeraldApi = mHeraldApiProvider.get();
  }

  public static void injectMStationsModel(
      LocalizationModel instance, Provider<StationsModel> mStationsModelProvider) {
    instance.mStationsModel = mStationsModelProvider.get();
  }

  public static void injectMBrandPreferences(
      LocalizationModel instance, Provider<BrandPreferences> mBrandPreferencesProvider) {
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
  }

  public static void injectMBrand(LocalizationModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
