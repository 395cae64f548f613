/*
 * Builds CatchUpPlayerModel objects for Dagger through field injection rather than constructor
 * arguments. The model is created with its no-argument constructor, then each of its eleven
 * dependencies is fetched from a provider and written into it through the static setters of
 * CatchUpPlayerModel_MembersInjector. The factory keeps only providers, so every get call creates
 * a new model and calls every provider again. create wraps a set of providers in a factory, while
 * newInstance returns a bare model with no dependencies set.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatchUpPlayerModel_Factory implements Factory<CatchUpPlayerModel> {
  /**
   * Every field holds a Provider rather than a value, so each dependency is resolved when get
   * runs, not when the factory is built.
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
   * Only stores the providers; none of them is called here.
   */
  public CatchUpPlayerModel_Factory(Provider<CatchUpAnalytics> analyticsProvider,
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

  @Override
  public CatchUpPlayerModel get() {
    // Construction comes before injection, so the model's constructor cannot rely on any injected
    // field; those are set only by the calls below.
    CatchUpPlayerModel instance = newInstance();
    // Dependencies are fetched and assigned one at a time in this order; if a provider throws, the
    // exception propagates and the partly filled model is never returned.
    CatchUpPlayerModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CatchUpPlayerModel_MembersInjector.injectVariableUrlsProvider(instance, variableUrlsProvider.get());
    CatchUpPlayerModel_MembersInjector.injectStreamModel(instance, streamModelProvider.get());
    CatchUpPlayerModel_MembersInjector.injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    CatchUpPlayerModel_MembersInjector.injectEpisodePositionsRepository(instance, episodePositionsRepositoryProvider.get());
    CatchUpPlayerModel_MembersInjector.injectStreamObservable(instance, streamObservableProvider.get());
    CatchUpPlayerModel_MembersInjector.injectPlaybackStateObserver(instance, playbackStateObserverProvider.get());
    CatchUpPlayerModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CatchUpPlayerModel_MembersInjector.injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    CatchUpPlayerModel_MembersInjector.injectInAudioStreamAdsCoordinator(instance, inAudioStreamAdsCoordinatorProvider.get());
    // After this last setter, all eleven fields written by the members injector hold values from
    // this call's providers.
    CatchUpPlayerModel_MembersInjector.injectGetStreamDurationUseCase(instance, getStreamDurationUseCaseProvider.get());
    return instance;
  }

  public static CatchUpPlayerModel_Factory create(Provider<CatchUpAnalytics> analyticsProvider,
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
    // Equivalent to calling the constructor with the same providers in the same order.
    return new CatchUpPlayerModel_Factory(analyticsProvider, variableUrlsProvider, streamModelProvider, streamMultiplexerProvider, episodePositionsRepositoryProvider, streamObservableProvider, playbackStateObserverProvider, schedulersProvider, crashlyticsLoggerProvider, inAudioStreamAdsCoordinatorProvider, getStreamDurationUseCaseProvider);
  }

  public static CatchUpPlayerModel newInstance() {
    // The result has none of its dependencies set; code that uses it directly must fill them
    // itself, for example through CatchUpPlayerModel_MembersInjector.injectMembers or its static
    // setters.
    return new CatchUpPlayerModel();
  }
}
