/*
 * Fills the five injected fields of a MoodTracklistModel from Providers. injectMembers sets all
 * five at once and is the path MoodTracklistModel_Factory uses. The static methods such as
 * injectMTrackDetailsModel each set a single field on a given instance. Providers are stored at
 * construction and read again on every injection, so each field gets whatever its Provider returns
 * at that moment.
 */
package com.sylerio.guacamole.playback.mood.models;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.playback.live.models.MetadataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodTracklistModel_MembersInjector implements MembersInjector<MoodTracklistModel> {
  private final Provider<TrackDetailsModel> mTrackDetailsModelProvider;
  private final Provider<MetadataModel> mMetadataModelProvider;
  private final Provider<IStreamObservable> mStreamObservableProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;
  private final Provider<Integer> mMoodStationIdProvider;

  /**
   * Each provider is checked non-null only by assert, which fires only with assertions enabled.
   * Otherwise a null provider fails later, with a NullPointerException, when members are injected.
   */
  public MoodTracklistModel_MembersInjector(
      Provider<TrackDetailsModel> mTrackDetailsModelProvider,
      Provider<MetadataModel> mMetadataModelProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<Integer> mMoodStationIdProvider) {  
    assert mTrackDetailsModelProvider != null;
    this.mTrackDetailsModelProvider = mTrackDetailsModelProvider;
    assert mMetadataModelProvider != null;
    this.mMetadataModelProvider = mMetadataModelProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mMoodStationIdProvider != null;
    this.mMoodStationIdProvider = mMoodStationIdProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * the fields they fill.
   */
  public static MembersInjector<MoodTracklistModel> create(
      Provider<TrackDetailsModel> mTrackDetailsModelProvider,
      Provider<MetadataModel> mMetadataModelProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<Integer> mMoodStationIdProvider) {
    return new MoodTracklistModel_MembersInjector(
      mTrackDetailsModelProvider,
      mMetadataModelProvider,
      mStreamObservableProvider,
      mRetryHandlerProvider,
      mMoodStationIdProvider);
  }

  @Override
  public void injectMembers(MoodTracklistModel instance) {  
    // A null instance is rejected up front with a clear message instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five fields must be assigned before getTracklistObservable first runs, because building
    // the tracklist stream reads the track details, metadata, stream status, retry handler and
    // station id fields.
    instance.mTrackDetailsModel = mTrackDetailsModelProvider.get();
    instance.mMetadataModel = mMetadataModelProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mMoodStationId = mMoodStationIdProvider.get();
  }

  /**
   * Single-field setters fetch one value from the given Provider and assign it. They lack the
   * null-instance check of injectMembers, so a null instance throws a NullPointerException at the
   * assignment.
   */
  public static void injectMTrackDetailsModel(
      MoodTracklistModel instance, Provider<TrackDetailsModel> mTrackDetailsModelProvider) {
    instance.mTrackDetailsModel = mTrackDetailsModelProvider.get();
  }

  public static void injectMMetadataModel(
      MoodTracklistModel instance, Provider<MetadataModel> mMetadataModelProvider) {
    instance.mMetadataModel = mMetadataModelProvider.get();
  }

  public static void injectMStreamObservable(
      MoodTracklistModel instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMRetryHandler(
      MoodTracklistModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMMoodStationId(
      MoodTracklistModel instance, Provider<Integer> mMoodStationIdProvider) {
    instance.mMoodStationId = mMoodStationIdProvider.get();
  }
}
