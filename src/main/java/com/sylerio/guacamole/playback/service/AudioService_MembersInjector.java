/*
 * Fills ten injected fields of an AudioService from ten providers. The constructor stores one
 * provider per field, and create only forwards to it. injectMembers asks each provider once per
 * call and writes the result into the matching field. Each static inject method does the same for
 * a single field. The instance must already exist, because nothing here constructs it.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.MessageBus;
import com.global.guacamole.playback.service.IStreamObservable;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper;
import com.sylerio.guacamole.playback.notification.MediaSessionModel;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioService_MembersInjector implements MembersInjector<AudioService> {
  /**
   * Supplies the value written to mStreamObservable. Each provider field below pairs with one
   * AudioService field in the same way.
   */
  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<StreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IStreamProgressObservable> mStreamProgressObservableProvider;

  private final Provider<AudioNotificationHelper> mAudioNotificationHelperProvider;

  private final Provider<TracklistFactory> mTracklistFactoryProvider;

  private final Provider<IBackgroundAnalytics> mAnalyticsProvider;

  /**
   * Its get result goes into the AudioService field named mBrandedServiceObservablesProvider. That
   * field receives the provided object, not this provider.
   */
  private final Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider;

  private final Provider<MediaSessionModel> mMediaSessionModelProvider;

  private final Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider;

  /**
   * Supplies the message bus, which is the last field injectMembers sets.
   */
  private final Provider<MessageBus> mMessageBusProvider;

  /**
   * Every provider parameter has a distinct generic type, so passing the arguments in the wrong
   * order fails to compile rather than crossing fields.
   */
  public AudioService_MembersInjector(
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<StreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider,
      Provider<AudioNotificationHelper> mAudioNotificationHelperProvider,
      Provider<TracklistFactory> mTracklistFactoryProvider,
      Provider<IBackgroundAnalytics> mAnalyticsProvider,
      Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider,
      Provider<MediaSessionModel> mMediaSessionModelProvider,
      Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider,
      Provider<MessageBus> mMessageBusProvider) {
    // These asserts reject null providers only when the runtime has assertions enabled. Otherwise
    // a null provider is stored and fails with a NullPointerException later, when injectMembers or
    // a static injector calls get.
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mStreamProgressObservableProvider != null;
    this.mStreamProgressObservableProvider = mStreamProgressObservableProvider;
    assert mAudioNotificationHelperProvider != null;
    this.mAudioNotificationHelperProvider = mAudioNotificationHelperProvider;
    assert mTracklistFactoryProvider != null;
    this.mTracklistFactoryProvider = mTracklistFactoryProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandedServiceObservablesProvider != null;
    this.mBrandedServiceObservablesProvider = mBrandedServiceObservablesProvider;
    assert mMediaSessionModelProvider != null;
    this.mMediaSessionModelProvider = mMediaSessionModelProvider;
    assert mListenAgainSeekModelProvider != null;
    this.mListenAgainSeekModelProvider = mListenAgainSeekModelProvider;
    assert mMessageBusProvider != null;
    this.mMessageBusProvider = mMessageBusProvider;
  }

  /**
   * Only forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<AudioService> create(
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<StreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider,
      Provider<AudioNotificationHelper> mAudioNotificationHelperProvider,
      Provider<TracklistFactory> mTracklistFactoryProvider,
      Provider<IBackgroundAnalytics> mAnalyticsProvider,
      Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider,
      Provider<MediaSessionModel> mMediaSessionModelProvider,
      Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider,
      Provider<MessageBus> mMessageBusProvider) {
    return new AudioService_MembersInjector(
        mStreamObservableProvider,
        mStreamMultiplexerProvider,
        mStreamProgressObservableProvider,
        mAudioNotificationHelperProvider,
        mTracklistFactoryProvider,
        mAnalyticsProvider,
        mBrandedServiceObservablesProvider,
        mMediaSessionModelProvider,
        mListenAgainSeekModelProvider,
        mMessageBusProvider);
  }

  /**
   * Writes all ten fields in one pass and never reads them first. Calling it again overwrites each
   * field with a new provider result.
   */
  @Override
  public void injectMembers(AudioService instance) {
    // A null instance gets an explicit NullPointerException with a message, before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in field order. If one throws, the fields before it are already set and
    // those after it keep their previous values.
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();
    instance.mAudioNotificationHelper = mAudioNotificationHelperProvider.get();
    instance.mTracklistFactory = mTracklistFactoryProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrandedServiceObservablesProvider =
        mBrandedServiceObservablesProvider.get();
    instance.mMediaSessionModel = mMediaSessionModelProvider.get();
    instance.mListenAgainSeekModel = mListenAgainSeekModelProvider.get();
    instance.mMessageBus = mMessageBusProvider.get();
  }

  /**
   * Each static inject method sets one field from a provider without checking the instance.
   * Passing null fails on the field write, and the other nine fields are left untouched.
   */
  public static void injectMStreamObservable(
      AudioService instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMStreamMultiplexer(
      AudioService instance, Provider<StreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMStreamProgressObservable(
      AudioService instance,
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider) {
    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();
  }

  public static void injectMAudioNotificationHelper(
      AudioService instance,
      Provider<AudioNotificationHelper> mAudioNotificationHelperProvider) {
    instance.mAudioNotificationHelper = mAudioNotificationHelperProvider.get();
  }

  public static void injectMTracklistFactory(
      AudioService instance, Provider<TracklistFactory> mTracklistFactoryProvider) {
    instance.mTracklistFactory = mTracklistFactoryProvider.get();
  }

  public static void injectMAnalytics(
      AudioService instance, Provider<IBackgroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrandedServiceObservablesProvider(
      AudioService instance,
      Provider<BrandedServiceObservablesProvider> mBrandedServiceObservablesProvider) {
    instance.mBrandedServiceObservablesProvider = mBrandedServiceObservablesProvider.get();
  }

  public static void injectMMediaSessionModel(
      AudioService instance, Provider<MediaSessionModel> mMediaSessionModelProvider) {
    instance.mMediaSessionModel = mMediaSessionModelProvider.get();
  }

  public static void injectMListenAgainSeekModel(
      AudioService instance, Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider) {
    instance.mListenAgainSeekModel = mListenAgainSeekModelProvider.get();
  }

  /**
   * Like the others, it asks the provider once per call. Two calls may install two different
   * objects, depending on what the provider returns.
   */
  public static void injectMMessageBus(
      AudioService instance, Provider<MessageBus> mMessageBusProvider) {
    instance.mMessageBus = mMessageBusProvider.get();
  }
}
