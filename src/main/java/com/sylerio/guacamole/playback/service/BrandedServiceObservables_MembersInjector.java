/*
 * Fills the mLiveEpisodeObservable and mLocalizationModel fields of a BrandedServiceObservables
 * from two Dagger providers. create and the constructor only keep the providers, and each
 * injectMembers call asks both providers again, so whether a shared or a new object is set depends
 * on each provider's scope. The static inject methods set one field each, for callers that inject
 * a single field.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandedServiceObservables_MembersInjector implements MembersInjector<BrandedServiceObservables> {
  private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  public BrandedServiceObservables_MembersInjector(Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider, Provider<ILocalizationModel> mLocalizationModelProvider) {  
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first injection instead.
    assert mLiveEpisodeObservableProvider != null;
    this.mLiveEpisodeObservableProvider = mLiveEpisodeObservableProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
  }

  public static MembersInjector<BrandedServiceObservables> create(Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider, Provider<ILocalizationModel> mLocalizationModelProvider) {  
      return new BrandedServiceObservables_MembersInjector(mLiveEpisodeObservableProvider, mLocalizationModelProvider);
  }

  @Override
  public void injectMembers(BrandedServiceObservables instance) {
    // Fails fast on a null target rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for a null instance before assigning the field.
   */
  public static void injectMLiveEpisodeObservable(BrandedServiceObservables instance, Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }

  public static void injectMLocalizationModel(BrandedServiceObservables instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }
}
