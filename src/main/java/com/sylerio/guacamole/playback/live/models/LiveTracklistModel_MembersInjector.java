/*
 * Fills LiveTracklistModel's eight injected fields. The constructor or create captures one
 * provider per dependency, and injectMembers calls each provider's get and writes the result
 * directly into the matching field of an existing instance. The static inject methods do the same
 * for a single field. Because providers are read at injection time rather than when this object is
 * built, repeated injections can receive fresh or shared values depending on how each provider is
 * scoped.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTracklistModel_MembersInjector
    implements MembersInjector<LiveTracklistModel> {
  /**
   * Stored in the same order as the constructor parameters and the assignments in injectMembers;
   * keep all three in step when adding a dependency.
   */
  private final Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider;

  private final Provider<TrackDetailsModel> mTrackDetailsModelProvider;

  private final Provider<Brand> mBrandProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<MetadataModel> mMetadataModelProvider;

  private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  /**
   * All eight parameter types differ, so swapping two arguments fails to compile rather than
   * miswiring a field.
   */
  public LiveTracklistModel_MembersInjector(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<TrackDetailsModel> mTrackDetailsModelProvider,
      Provider<Brand> mBrandProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<MetadataModel> mMetadataModelProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    // These asserts run only with -ea; otherwise a null provider is kept and throws
    // NullPointerException on its first get inside injectMembers.
    assert mEpisodeTrackInfoFactoryProvider != null;
    this.mEpisodeTrackInfoFactoryProvider = mEpisodeTrackInfoFactoryProvider;
    assert mTrackDetailsModelProvider != null;
    this.mTrackDetailsModelProvider = mTrackDetailsModelProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mMetadataModelProvider != null;
    this.mMetadataModelProvider = mMetadataModelProvider;
    assert mLiveEpisodeObservableProvider != null;
    this.mLiveEpisodeObservableProvider = mLiveEpisodeObservableProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<LiveTracklistModel> create(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<TrackDetailsModel> mTrackDetailsModelProvider,
      Provider<Brand> mBrandProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<MetadataModel> mMetadataModelProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    // Pure delegation to the constructor; no provider is invoked here.
    return new LiveTracklistModel_MembersInjector(
        mEpisodeTrackInfoFactoryProvider,
        mTrackDetailsModelProvider,
        mBrandProvider,
        mStreamObservableProvider,
        mMetadataModelProvider,
        mLiveEpisodeObservableProvider,
        mLocalizationModelProvider,
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(LiveTracklistModel instance) {
    // Rejecting null before any get call means no provider is invoked for a call that cannot
    // succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom; if, say, the fourth provider throws, the first three fields
    // are already set and the last five keep their old values.
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
    instance.mTrackDetailsModel = mTrackDetailsModelProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mMetadataModel = mMetadataModelProvider.get();
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * There is no null check on instance here: the provider's get is evaluated before the assignment
   * throws NullPointerException, so any side effect of get still happens.
   */
  public static void injectMEpisodeTrackInfoFactory(
      LiveTracklistModel instance,
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider) {
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
  }

  public static void injectMTrackDetailsModel(
      LiveTracklistModel instance, Provider<TrackDetailsModel> mTrackDetailsModelProvider) {
    instance.mTrackDetailsModel = mTrackDetailsModelProvider.get();
  }

  /**
   * Each of these helpers calls get once per invocation, so calling one twice may assign two
   * different values.
   */
  public static void injectMBrand(LiveTracklistModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMStreamObservable(
      LiveTracklistModel instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMMetadataModel(
      LiveTracklistModel instance, Provider<MetadataModel> mMetadataModelProvider) {
    instance.mMetadataModel = mMetadataModelProvider.get();
  }

  public static void injectMLiveEpisodeObservable(
      LiveTracklistModel instance,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }

  public static void injectMLocalizationModel(
      LiveTracklistModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMRetryHandler(
      LiveTracklistModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
