/*
 * Fills a ForegroundLocalizationModel from five providers. injectMembers first runs the four
 * inherited injections through LocalizationModel's helpers, then sets the subclass's own mBrand
 * and mAudioGateway. The brand provider is therefore queried twice per injection, once for the
 * superclass and once for this class. The static helpers at the end each set a single subclass
 * field from a provider.
 */
package com.sylerio.guacamole.localization.models;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.localization.LocalizationModel_MembersInjector;
import com.global.guacamole.models.services.StationsModel;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForegroundLocalizationModel_MembersInjector
    implements MembersInjector<ForegroundLocalizationModel> {
  private final Provider<HeraldApi> mHeraldApiProvider;

  private final Provider<StationsModel> mStationsModelProvider;

  private final Provider<BrandPreferences> mBrandPreferencesProvider;

  private final Provider<Brand> mBrandProvider;

  /**
   * The only provider beyond the four the background variant uses; it feeds the subclass's
   * mAudioGateway.
   */
  private final Provider<AudioGateway> mAudioGatewayProvider;

  public ForegroundLocalizationModel_MembersInjector(
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<StationsModel> mStationsModelProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider,
      Provider<Brand> mBrandProvider,
      Provider<AudioGateway> mAudioGatewayProvider) {
    // These asserts reject null providers only when assertions are enabled.
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
    assert mStationsModelProvider != null;
    this.mStationsModelProvider = mStationsModelProvider;
    assert mBrandPreferencesProvider != null;
    this.mBrandPreferencesProvider = mBrandPreferencesProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mAudioGatewayProvider != null;
    this.mAudioGatewayProvider = mAudioGatewayProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MembersInjector<ForegroundLocalizationModel> create(
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<StationsModel> mStationsModelProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider,
      Provider<Brand> mBrandProvider,
      Provider<AudioGateway> mAudioGatewayProvider) {
    return new ForegroundLocalizationModel_MembersInjector(
        mHeraldApiProvider,
        mStationsModelProvider,
        mBrandPreferencesProvider,
        mBrandProvider,
        mAudioGatewayProvider);
  }

  @Override
  public void injectMembers(ForegroundLocalizationModel instance) {
    // Fails fast on a null instance before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LocalizationModel_MembersInjector.injectMHeraldApi(instance, mHeraldApiProvider);
    LocalizationModel_MembersInjector.injectMStationsModel(instance, mStationsModelProvider);
    LocalizationModel_MembersInjector.injectMBrandPreferences(
        instance, mBrandPreferencesProvider);
    LocalizationModel_MembersInjector.injectMBrand(instance, mBrandProvider);
    // Runs after the superclass brand injection. Both brand fields get the same object only if the
    // provider returns the same instance on each get.
    instance.mBrand = mBrandProvider.get();
    instance.mAudioGateway = mAudioGatewayProvider.get();
  }

  /**
   * Sets just the subclass mBrand, querying the provider once.
   */
  public static void injectMBrand(
      ForegroundLocalizationModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Sets just mAudioGateway, with no superclass injection and no null check on instance.
   */
  public static void injectMAudioGateway(
      ForegroundLocalizationModel instance, Provider<AudioGateway> mAudioGatewayProvider) {
    instance.mAudioGateway = mAudioGatewayProvider.get();
  }
}
