/*
 * Fills a MoodPlaybackPresenter's injected fields, each from its own provider. The providers are
 * stored once at construction and reused for every injection. injectMembers sets all nine fields
 * in a fixed order and asks each provider once per call, so whether two presenters share an object
 * depends on how that provider is scoped. The static injectX methods set a single field from a
 * given provider, leaving the others untouched.
 */
package com.sylerio.guacamole.mood.presenters;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel;
import com.sylerio.guacamole.mood.models.MoodsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodPlaybackPresenter_MembersInjector implements MembersInjector<MoodPlaybackPresenter> {
  private final Provider<ITracklistObservable> mTracklistObservableProvider;
  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
  private final Provider<IStreamObservable> mStreamObservableProvider;
  private final Provider<Integer> mMoodStationIdProvider;
  private final Provider<MoodTrackInfoModel> mTrackInfoModelProvider;
  private final Provider<MoodPlaybarPresenter> mPlaybarPresenterProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;
  private final Provider<MoodsModel> mMoodsModelProvider;
  private final Provider<ForegroundAnalytics> mAnalyticsProvider;

  /**
   * Every provider must be non-null; the asserts check this only with assertions enabled, so
   * otherwise a null provider surfaces as a NullPointerException on the first injectMembers.
   */
  public MoodPlaybackPresenter_MembersInjector(
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<Integer> mMoodStationIdProvider,
      Provider<MoodTrackInfoModel> mTrackInfoModelProvider,
      Provider<MoodPlaybarPresenter> mPlaybarPresenterProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MoodsModel> mMoodsModelProvider,
      Provider<ForegroundAnalytics> mAnalyticsProvider) {
    assert mTracklistObservableProvider != null;
    this.mTracklistObservableProvider = mTracklistObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mMoodStationIdProvider != null;
    this.mMoodStationIdProvider = mMoodStationIdProvider;
    assert mTrackInfoModelProvider != null;
    this.mTrackInfoModelProvider = mTrackInfoModelProvider;
    assert mPlaybarPresenterProvider != null;
    this.mPlaybarPresenterProvider = mPlaybarPresenterProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mMoodsModelProvider != null;
    this.mMoodsModelProvider = mMoodsModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface; the arguments pass through
   * unchanged and in the same order.
   */
  public static MembersInjector<MoodPlaybackPresenter> create(
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<Integer> mMoodStationIdProvider,
      Provider<MoodTrackInfoModel> mTrackInfoModelProvider,
      Provider<MoodPlaybarPresenter> mPlaybarPresenterProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MoodsModel> mMoodsModelProvider,
      Provider<ForegroundAnalytics> mAnalyticsProvider) {
    return new MoodPlaybackPresenter_MembersInjector(
        mTracklistObservableProvider, mStreamMultiplexerProvider, mStreamObservableProvider, mMoodStationIdProvider, mTrackInfoModelProvider, mPlaybarPresenterProvider, mRetryHandlerProvider, mMoodsModelProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MoodPlaybackPresenter instance) {
    // The null check runs before any provider, so a rejected call has no side effects on the
    // providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection; with an unscoped provider, every injected presenter
    // receives its own tracklist observable, models and handlers.
    instance.mTracklistObservable = mTracklistObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mMoodStationId = mMoodStationIdProvider.get();
    instance.mTrackInfoModel = mTrackInfoModelProvider.get();
    instance.mPlaybarPresenter = mPlaybarPresenterProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mMoodsModel = mMoodsModelProvider.get();
    // Analytics is typed here as the concrete ForegroundAnalytics, unlike the IForegroundAnalytics
    // interface injected into the localization and downloads presenters.
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Each static injectX sets only its own field and calls the given provider once; it does no null
   * check, so a null instance throws NullPointerException at the assignment.
   */
  public static void injectMTracklistObservable(MoodPlaybackPresenter instance, Provider<ITracklistObservable> mTracklistObservableProvider) {
    instance.mTracklistObservable = mTracklistObservableProvider.get();
  }

  public static void injectMStreamMultiplexer(MoodPlaybackPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMStreamObservable(MoodPlaybackPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  /**
   * The station id is read when injection runs, so the presenter keeps that value even if the
   * provider later yields another.
   */
  public static void injectMMoodStationId(MoodPlaybackPresenter instance, Provider<Integer> mMoodStationIdProvider) {
    instance.mMoodStationId = mMoodStationIdProvider.get();
  }

  public static void injectMTrackInfoModel(MoodPlaybackPresenter instance, Provider<MoodTrackInfoModel> mTrackInfoModelProvider) {
    instance.mTrackInfoModel = mTrackInfoModelProvider.get();
  }

  public static void injectMPlaybarPresenter(MoodPlaybackPresenter instance, Provider<MoodPlaybarPresenter> mPlaybarPresenterProvider) {
    instance.mPlaybarPresenter = mPlaybarPresenterProvider.get();
  }

  public static void injectMRetryHandler(MoodPlaybackPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMMoodsModel(MoodPlaybackPresenter instance, Provider<MoodsModel> mMoodsModelProvider) {
    instance.mMoodsModel = mMoodsModelProvider.get();
  }

  public static void injectMAnalytics(MoodPlaybackPresenter instance, Provider<ForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
