/*
 * Writes the eleven dependencies of CatchUpPlayerModel into an object that already exists.
 * injectMembers resolves every provider and passes each value to a matching static setter;
 * CatchUpPlayerModel_Factory calls the same setters in the same order, so both paths fill the same
 * fields. Each setter is a direct field assignment, which requires those fields to be visible from
 * this package rather than private. The InjectedFieldSignature annotation on each setter names the
 * fully qualified field that setter writes.
 */
package com.global.catchup.playback.player;

import com.global.catchup.CatchUpAnalytics;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.CatchUpStreamModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.logger.api.crashlytics.ICrashlyticsLogger;
import com.global.media_service.api.stream.GetStreamDurationUseCase;
import com.global.playback_progress.domain.EpisodePositionsRepository;
import com.sylerio.audioservice.service.playback.exo.player.PlaybackStateObserver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CatchUpPlayerModel_MembersInjector implements MembersInjector<CatchUpPlayerModel> {
  /**
   * Providers are held, not values, so each injectMembers call fetches fresh results from all of
   * them.
   */
  private final Provider<CatchUpAnalytics> analyticsProvider;

  private final Provider<VariableUrlsProvider> variableUrlsProvider;

  private final Provider<CatchUpStreamModel> streamModelProvider;

  private final Provider<IStreamMultiplexer> streamMultiplexerProvider;

  private final Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider;

  private final Provider<IStreamObservable> streamObservableProvider;

  private final Provider<PlaybackStateObserver> playbackStateObserverProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<ICrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider;

  private final Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved or injected until injectMembers runs.
   */
  public CatchUpPlayerModel_MembersInjector(Provider<CatchUpAnalytics> analyticsProvider,
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<CatchUpStreamModel> streamModelProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybackStateObserver> playbackStateObserverProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.variableUrlsProvider = variableUrlsProvider;
    this.streamModelProvider = streamModelProvider;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
    this.episodePositionsRepositoryProvider = episodePositionsRepositoryProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.playbackStateObserverProvider = playbackStateObserverProvider;
    this.schedulersProvider = schedulersProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.inAudioStreamAdsCoordinatorProvider = inAudioStreamAdsCoordinatorProvider;
    this.getStreamDurationUseCaseProvider = getStreamDurationUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CatchUpPlayerModel> create(
      Provider<CatchUpAnalytics> analyticsProvider,
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<CatchUpStreamModel> streamModelProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybackStateObserver> playbackStateObserverProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    return new CatchUpPlayerModel_MembersInjector(analyticsProvider, variableUrlsProvider, streamModelProvider, streamMultiplexerProvider, episodePositionsRepositoryProvider, streamObservableProvider, playbackStateObserverProvider, schedulersProvider, crashlyticsLoggerProvider, inAudioStreamAdsCoordinatorProvider, getStreamDurationUseCaseProvider);
  }

  @Override
  public void injectMembers(CatchUpPlayerModel instance) {
    // Each value is fetched just before its setter runs, so if a provider throws, fields assigned
    // earlier stay set on the caller's instance and later ones are left untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectVariableUrlsProvider(instance, variableUrlsProvider.get());
    injectStreamModel(instance, streamModelProvider.get());
    injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    injectEpisodePositionsRepository(instance, episodePositionsRepositoryProvider.get());
    injectStreamObservable(instance, streamObservableProvider.get());
    injectPlaybackStateObserver(instance, playbackStateObserverProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectInAudioStreamAdsCoordinator(instance, inAudioStreamAdsCoordinatorProvider.get());
    // A second injectMembers call on the same instance overwrites all eleven fields with new
    // provider results.
    injectGetStreamDurationUseCase(instance, getStreamDurationUseCaseProvider.get());
  }

  /**
   * Static so the factory can inject a single field without building an injector instance.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.analytics")
  public static void injectAnalytics(CatchUpPlayerModel instance, CatchUpAnalytics analytics) {
    // Plain assignment with no null check; whatever is passed, null included, is stored and
    // replaces any earlier value.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.variableUrlsProvider")
  public static void injectVariableUrlsProvider(CatchUpPlayerModel instance,
      VariableUrlsProvider variableUrlsProvider) {
    // Like the other setters, this assigns the field directly and does nothing else, so the order
    // of calls affects nothing except which fields are set if a provider throws midway.
    instance.variableUrlsProvider = variableUrlsProvider;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.streamModel")
  public static void injectStreamModel(CatchUpPlayerModel instance,
      CatchUpStreamModel streamModel) {
    // Writes the stream model field; the argument comes from streamModelProvider when called by
    // injectMembers or by the factory.
    instance.streamModel = streamModel;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.streamMultiplexer")
  public static void injectStreamMultiplexer(CatchUpPlayerModel instance,
      IStreamMultiplexer streamMultiplexer) {
    // Overwrites the current multiplexer reference without releasing or touching the previous one.
    instance.streamMultiplexer = streamMultiplexer;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.episodePositionsRepository")
  public static void injectEpisodePositionsRepository(CatchUpPlayerModel instance,
      EpisodePositionsRepository episodePositionsRepository) {
    // Sets the repository field directly; no validation is done on the value.
    instance.episodePositionsRepository = episodePositionsRepository;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.streamObservable")
  public static void injectStreamObservable(CatchUpPlayerModel instance,
      IStreamObservable streamObservable) {
    // Stores the given stream observable as is in the model's field.
    instance.streamObservable = streamObservable;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.playbackStateObserver")
  public static void injectPlaybackStateObserver(CatchUpPlayerModel instance,
      PlaybackStateObserver playbackStateObserver) {
    // Replaces the model's playback state observer reference; nothing else on the model changes.
    instance.playbackStateObserver = playbackStateObserver;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.schedulers")
  public static void injectSchedulers(CatchUpPlayerModel instance,
      SchedulerProvider schedulers) {
    // Assigns the scheduler provider field; the model reads it from there after injection.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.crashlyticsLogger")
  public static void injectCrashlyticsLogger(CatchUpPlayerModel instance,
      ICrashlyticsLogger crashlyticsLogger) {
    // Stores the logger reference as given, with no wrapping.
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.inAudioStreamAdsCoordinator")
  public static void injectInAudioStreamAdsCoordinator(CatchUpPlayerModel instance,
      InAudioStreamAdsCoordinator inAudioStreamAdsCoordinator) {
    // Sets the ads coordinator field, replacing any value already present.
    instance.inAudioStreamAdsCoordinator = inAudioStreamAdsCoordinator;
  }

  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.getStreamDurationUseCase")
  public static void injectGetStreamDurationUseCase(CatchUpPlayerModel instance,
      GetStreamDurationUseCase getStreamDurationUseCase) {
    // Last of the eleven setters; it assigns the duration use case field directly.
    instance.getStreamDurationUseCase = getStreamDurationUseCase;
  }
}
