/*
 * Fills the three injected fields of a MoodTrackInfoModel from the providers passed at
 * construction. injectMembers sets all three in one call, while each static inject method sets a
 * single field on a given instance from a given provider.
 */
package com.sylerio.guacamole.mood.models;

import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodTrackInfoModel_MembersInjector implements MembersInjector<MoodTrackInfoModel> {
  private final Provider<MoodLocalizationModel> mLocalizationModelProvider;
  private final Provider<Integer> mStationIdProvider;
  private final Provider<ResourceProvider> mResourceProvider;

  /**
   * Each provider must be non-null; the asserts check this only when Java assertions are enabled.
   */
  public MoodTrackInfoModel_MembersInjector(Provider<MoodLocalizationModel> mLocalizationModelProvider, Provider<Integer> mStationIdProvider, Provider<ResourceProvider> mResourceProvider) {  
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mStationIdProvider != null;
    this.mStationIdProvider = mStationIdProvider;
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
  }

  public static MembersInjector<MoodTrackInfoModel> create(Provider<MoodLocalizationModel> mLocalizationModelProvider, Provider<Integer> mStationIdProvider, Provider<ResourceProvider> mResourceProvider) {  
      return new MoodTrackInfoModel_MembersInjector(mLocalizationModelProvider, mStationIdProvider, mResourceProvider);
  }

  @Override
  public void injectMembers(MoodTrackInfoModel instance) {  
    // A null instance fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get from its provider on every call, so whether instances are shared
    // depends on how each provider is scoped.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mStationId = mStationIdProvider.get();
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMLocalizationModel(MoodTrackInfoModel instance, Provider<MoodLocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMStationId(MoodTrackInfoModel instance, Provider<Integer> mStationIdProvider) {
    instance.mStationId = mStationIdProvider.get();
  }

  public static void injectMResourceProvider(MoodTrackInfoModel instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }
}
