/*
 * Fills six fields of a ListenAgainPlayerModel from Provider instances held since construction.
 * The constructor, or create, stores one provider per dependency. injectMembers then calls get on
 * each provider and writes each result straight into the instance's fields, so those fields must
 * be reachable from this package. The static inject methods each set one field from a provider
 * passed in by the caller, so fields can be filled one at a time without building an injector.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.MessageBus;
import com.sylerio.guacamole.analytics.BackgroundAnalytics;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenAgainPlayerModel_MembersInjector implements MembersInjector<ListenAgainPlayerModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<VariableUrlsProvider> mVariableUrlsProvider;

  private final Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider;

  private final Provider<BackgroundAnalytics> mBackgroundAnalyticsProvider;

  private final Provider<StreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  /**
   * Each provider is checked for null only by an assert, which runs only when JVM assertions are
   * enabled; otherwise a null provider is stored and fails with NullPointerException once
   * injectMembers calls get on it.
   */
  public ListenAgainPlayerModel_MembersInjector(
      Provider<ResourceProvider> mResourceProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider,
      Provider<BackgroundAnalytics> mBackgroundAnalyticsProvider,
      Provider<StreamMultiplexer> mStreamMultiplexerProvider,
      Provider<MessageBus> mMessageBusProvider) {
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
    assert mVariableUrlsProvider != null;
    this.mVariableUrlsProvider = mVariableUrlsProvider;
    assert mMyDownloadsDatabaseModelProvider != null;
    this.mMyDownloadsDatabaseModelProvider = mMyDownloadsDatabaseModelProvider;
    assert mBackgroundAnalyticsProvider != null;
    this.mBackgroundAnalyticsProvider = mBackgroundAnalyticsProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mMessageBusProvider != null;
    this.mMessageBusProvider = mMessageBusProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<ListenAgainPlayerModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider,
      Provider<BackgroundAnalytics> mBackgroundAnalyticsProvider,
      Provider<StreamMultiplexer> mStreamMultiplexerProvider,
      Provider<MessageBus> mMessageBusProvider) {
    return new ListenAgainPlayerModel_MembersInjector(
        mResourceProvider,
        mVariableUrlsProvider,
        mMyDownloadsDatabaseModelProvider,
        mBackgroundAnalyticsProvider,
        mStreamMultiplexerProvider,
        mMessageBusProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether the instance receives shared or
   * fresh objects depends on how each provider is scoped, not on this method.
   */
  @Override
  public void injectMembers(ListenAgainPlayerModel instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one after another in this order; if one get throws, the fields already
    // written stay set and the later ones keep whatever they held before.
    instance.mResourceProvider = mResourceProvider.get();
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
    instance.mMyDownloadsDatabaseModel = mMyDownloadsDatabaseModelProvider.get();
    instance.mBackgroundAnalytics = mBackgroundAnalyticsProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mMessageBus = mMessageBusProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null; a null instance throws
   * NullPointerException at the assignment, after the provider's get has already run.
   */
  public static void injectMResourceProvider(
      ListenAgainPlayerModel instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMVariableUrlsProvider(
      ListenAgainPlayerModel instance, Provider<VariableUrlsProvider> mVariableUrlsProvider) {
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
  }

  public static void injectMMyDownloadsDatabaseModel(
      ListenAgainPlayerModel instance,
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider) {
    instance.mMyDownloadsDatabaseModel = mMyDownloadsDatabaseModelProvider.get();
  }

  public static void injectMBackgroundAnalytics(
      ListenAgainPlayerModel instance, Provider<BackgroundAnalytics> mBackgroundAnalyticsProvider) {
    instance.mBackgroundAnalytics = mBackgroundAnalyticsProvider.get();
  }

  public static void injectMStreamMultiplexer(
      ListenAgainPlayerModel instance, Provider<StreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMMessageBus(
      ListenAgainPlayerModel instance, Provider<MessageBus> mMessageBusProvider) {
    instance.mMessageBus = mMessageBusProvider.get();
  }
}
