/*
 * Fills the episode track-info factory, localization model and live episode observable fields of
 * an existing LiveTrackInfoModel. The providers are held from construction. injectMembers draws
 * one value from each and writes the fields in that order. Nothing here caches a value, so a
 * repeated injectMembers call fetches again and overwrites the earlier fields. The static inject
 * methods each set one field from a given provider, for callers that inject fields separately.
 */
package com.sylerio.guacamole.live.models;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTrackInfoModel_MembersInjector implements MembersInjector<LiveTrackInfoModel> {
  private final Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;

  public LiveTrackInfoModel_MembersInjector(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {  
    assert mEpisodeTrackInfoFactoryProvider != null;
    this.mEpisodeTrackInfoFactoryProvider = mEpisodeTrackInfoFactoryProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mLiveEpisodeObservableProvider != null;
    this.mLiveEpisodeObservableProvider = mLiveEpisodeObservableProvider;
  }

  public static MembersInjector<LiveTrackInfoModel> create(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    return new LiveTrackInfoModel_MembersInjector(
        mEpisodeTrackInfoFactoryProvider,
        mLocalizationModelProvider,
        mLiveEpisodeObservableProvider);
  }

  @Override
  public void injectMembers(LiveTrackInfoModel instance) {
    // A null target throws at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields after it keep whatever they held before the call.
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }

  public static void injectMEpisodeTrackInfoFactory(
      LiveTrackInfoModel instance,
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider) {
    // Unlike injectMembers, these static setters do not check instance; with a null target, Java
    // evaluates the provider call first and only then throws NullPointerException on the field
    // write.
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
  }

  public static void injectMLocalizationModel(
      LiveTrackInfoModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMLiveEpisodeObservable(
      LiveTrackInfoModel instance,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }
}
