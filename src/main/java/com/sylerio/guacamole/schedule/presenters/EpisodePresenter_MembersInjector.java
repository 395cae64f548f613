/*
 * Supplies an EpisodePresenter with nine collaborators: brand data, listen-again, downloads and
 * subscription models, stream sources, a retry handler, analytics and an Android Context. The
 * constructor keeps one provider per field. injectMembers asks each provider for a value when it
 * runs and writes it directly into the presenter, so whether presenters share an object depends on
 * how that binding is scoped. The static per-field helpers do the same for a single field, and
 * create returns a ready injector built from the nine providers.
 */
package com.sylerio.guacamole.schedule.presenters;

import android.content.Context;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodePresenter_MembersInjector implements MembersInjector<EpisodePresenter> {
  /**
   * Providers are held rather than values, so each injection resolves its dependency afresh
   * instead of once when this injector is built.
   */
  private final Provider<Brand> mBrandProvider;

  private final Provider<ListenAgainModel> mListenAgainModelProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<MyDownloadsModel> mMyDownloadsModelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<ShowSubscriptionsModel> mShowSubscriptionsModelProvider;

  /**
   * Takes one provider per injected field, in the same order as the assignments below. Nothing is
   * resolved here; the providers are only stored.
   */
  public EpisodePresenter_MembersInjector(
      Provider<Brand> mBrandProvider,
      Provider<ListenAgainModel> mListenAgainModelProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MyDownloadsModel> mMyDownloadsModelProvider,
      Provider<Context> mContextProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<ShowSubscriptionsModel> mShowSubscriptionsModelProvider) {
    // These null checks are asserts, so they only take effect when the JVM runs with assertions
    // enabled. Otherwise a null provider surfaces as a NullPointerException at the first
    // injectMembers call.
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mListenAgainModelProvider != null;
    this.mListenAgainModelProvider = mListenAgainModelProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mMyDownloadsModelProvider != null;
    this.mMyDownloadsModelProvider = mMyDownloadsModelProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mShowSubscriptionsModelProvider != null;
    this.mShowSubscriptionsModelProvider = mShowSubscriptionsModelProvider;
  }

  @Override
  public void injectMembers(EpisodePresenter instance) {
    // Rejecting null up front gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, with one get() per field. If a provider throws, the
    // fields before it stay set and the rest keep their previous values, so the presenter can end
    // up half-injected.
    instance.mBrand = mBrandProvider.get();
    instance.mListenAgainModel = mListenAgainModelProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mShowSubscriptionsModel = mShowSubscriptionsModelProvider.get();
  }

  /**
   * Plain factory for the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EpisodePresenter> create(
      Provider<Brand> mBrandProvider,
      Provider<ListenAgainModel> mListenAgainModelProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MyDownloadsModel> mMyDownloadsModelProvider,
      Provider<Context> mContextProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<ShowSubscriptionsModel> mShowSubscriptionsModelProvider) {
    return new EpisodePresenter_MembersInjector(
        mBrandProvider,
        mListenAgainModelProvider,
        mStreamMultiplexerProvider,
        mStreamObservableProvider,
        mRetryHandlerProvider,
        mMyDownloadsModelProvider,
        mContextProvider,
        mAnalyticsProvider,
        mShowSubscriptionsModelProvider);
  }

  /**
   * Each static helper sets one field from the given provider without checking instance for null,
   * so a null instance throws on the field write. The helpers let a caller inject a single
   * dependency without building a full injector.
   */
  public static void injectMBrand(EpisodePresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMListenAgainModel(
      EpisodePresenter instance, Provider<ListenAgainModel> mListenAgainModelProvider) {
    instance.mListenAgainModel = mListenAgainModelProvider.get();
  }

  public static void injectMStreamMultiplexer(
      EpisodePresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMStreamObservable(
      EpisodePresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMRetryHandler(
      EpisodePresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMMyDownloadsModel(
      EpisodePresenter instance, Provider<MyDownloadsModel> mMyDownloadsModelProvider) {
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
  }

  /**
   * The Context is fetched from the provider on every call, so repeated calls may replace the
   * presenter's reference.
   */
  public static void injectMContext(EpisodePresenter instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMAnalytics(
      EpisodePresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMShowSubscriptionsModel(
      EpisodePresenter instance, Provider<ShowSubscriptionsModel> mShowSubscriptionsModelProvider) {
    instance.mShowSubscriptionsModel = mShowSubscriptionsModelProvider.get();
  }
}
