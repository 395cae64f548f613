package com.sylerio.guacamole.injection.components;

import android.app.Service;
import android.content.Context;
import com.global.guacamole.MessageBus;
import com.global.guacamole.MessageBus_Factory;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.storage.BackgroundPreferences;
import com.global.guacamole.storage.BackgroundPreferences_Factory;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.BackgroundAnalytics;
import com.sylerio.guacamole.analytics.BackgroundAnalytics_Factory;
import com.sylerio.guacamole.analytics.BackgroundAnalytics_MembersInjector;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;
import com.sylerio.guacamole.analytics.Krux;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.HeadsetPlugChangedMonitor;
import com.sylerio.guacamole.audio.HeadsetPlugChangedMonitor_Factory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideAudioServiceFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideServiceFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideStreamMultiplexerFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideStreamObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideStreamProgressObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideTracklistObservableProviderFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.StreamProgressModel;
import com.sylerio.guacamole.playback.StreamProgressModel_Factory;
import com.sylerio.guacamole.playback.StreamProgressModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModelFactory_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.MetadataModel;
import com.sylerio.guacamole.playback.live.models.MetadataModel_Factory;
import com.sylerio.guacamole.playback.live.models.MetadataModel_MembersInjector;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder_Factory;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper_Factory;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper_MembersInjector;
import com.sylerio.guacamole.playback.notification.MediaSessionModel;
import com.sylerio.guacamole.playback.notification.MediaSessionModel_Factory;
import com.sylerio.guacamole.playback.notification.MediaSessionModel_MembersInjector;
import com.sylerio.guacamole.playback.players.AudioPlayer;
import com.sylerio.guacamole.playback.players.AudioPlayer_Factory;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource_MembersInjector;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource_MembersInjector;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel_Factory;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider_Factory;
import com.sylerio.guacamole.playback.service.AudioService;
import com.sylerio.guacamole.playback.service.AudioService_MembersInjector;
import com.sylerio.guacamole.playback.service.BrandedServiceObservablesProvider_Factory;
import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.service.TracklistFactory_Factory;
import com.sylerio.guacamole.playback.service.TracklistFactory_MembersInjector;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_Factory;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_MembersInjector;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-generated main component.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * The fields below are read by the child components when those are constructed. They must
     * already be assigned before a child component is created, because the child keeps whatever
     * reference a field holds at that moment.
     */
    private Provider<AnalyticsInfoProvider> analyticsInfoProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider;

    private Provider<EpisodeTrackInfoFactory> episodeTrackInfoFactoryProvider;

    private Provider<Krux> kruxProvider;

    private Provider<MoodsModel> moodsModelProvider;

    private Provider<MyDownloadsDatabaseModel> myDownloadsDatabaseModelProvider;

    private Provider<IConnectivityObservable> provideConnectivityObservableProvider;

    private Provider<Context> provideContextProvider;

    private Provider<IPersistentStorageFactory> providePersistentStorageFactoryProvider;

    private Provider<IRetryHandler> provideRetryHandlerOldProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * This retry handler is a different type from provideRetryHandlerOldProvider.
     * BackgroundAnalytics receives this one, while MediaSessionModel receives the IRetryHandler
     * one.
     */
    private Provider<com.sylerio.guacamole.error.rx.RetryHandler> retryHandlerProvider2;

    private Provider<StationsModel> stationsModelProvider;

    @Override
    public ForegroundComponent createForegroundComponent(AudioForegroundModule audioForegroundModule) {
        return new ForegroundComponentImpl(audioForegroundModule);
    }

    /**
     * Every call returns a new graph, so every DoubleCheck-wrapped object inside it is cached per
     * call. Two audio components never share their AudioPlayer, MessageBus or StreamMultiplexer.
     */
    @Override
    public AudioComponent createAudioComponent(AudioBackgroundModule audioBackgroundModule) {
        return new AudioComponentImpl(audioBackgroundModule);
    }

    /**
     * Child graph for audio playback. It reads the outer component's providers through
     * DaggerMainComponent.this and adds its own cached objects on top of them.
     */
    private final class AudioComponentImpl implements AudioComponent {
        private MembersInjector<AudioNotificationHelper> audioNotificationHelperMembersInjector;

        private Provider<AudioNotificationHelper> audioNotificationHelperProvider;

        private Provider<AudioPlayer> audioPlayerProvider;

        private MembersInjector<AudioService> audioServiceMembersInjector;

        private MembersInjector<BackgroundAnalytics> backgroundAnalyticsMembersInjector;

        private Provider<BackgroundAnalytics> backgroundAnalyticsProvider;

        private Provider<BackgroundPreferences> backgroundPreferencesProvider;

        private Provider<HeadsetPlugChangedMonitor> headsetPlugChangedMonitorProvider;

        private Provider<IceCastMetadataModel> iceCastMetadataModelProvider;

        private MembersInjector<IceCastStreamDataSource> iceCastStreamDataSourceMembersInjector;

        private MembersInjector<ListenAgainPlayerModel> listenAgainPlayerModelMembersInjector;

        private MembersInjector<ListenAgainSeekModel> listenAgainSeekModelMembersInjector;

        private Provider<ListenAgainSeekModel> listenAgainSeekModelProvider;

        private MembersInjector<ListenAgainTracklistModel> listenAgainTracklistModelMembersInjector;

        private Provider<ListenAgainTracklistModel> listenAgainTracklistModelProvider;

        private MembersInjector<MediaSessionModel> mediaSessionModelMembersInjector;

        private Provider<MediaSessionModel> mediaSessionModelProvider;

        private Provider<MessageBus> messageBusProvider;

        private MembersInjector<MetadataModel> metadataModelMembersInjector;

        private Provider<MetadataModel> metadataModelProvider;

        private Provider<MetadataTrackInfoDecoder> metadataTrackInfoDecoderProvider;

        private Provider<IAnalyticsInfoProvider> provideAnalyticsInfoProvider;

        private Provider<IBackgroundAnalytics> provideAnalyticsProvider;

        private Provider<AudioService> provideAudioServiceProvider;

        private Provider<Service> provideServiceProvider;

        private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;

        private Provider<IStreamObservable> provideStreamObservableProvider;

        private Provider<IStreamProgressObservable> provideStreamProgressObservableProvider;

        private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;

        /**
         * The "2" field provides ITracklistObservable. The field above it provides
         * ITracklistObservableProvider, which is the input used to build this one.
         */
        private Provider<ITracklistObservable> provideTracklistObservableProvider2;

        private MembersInjector<StreamMultiplexer> streamMultiplexerMembersInjector;

        private Provider<StreamMultiplexer> streamMultiplexerProvider;

        private MembersInjector<StreamProgressModel> streamProgressModelMembersInjector;

        private Provider<StreamProgressModel> streamProgressModelProvider;

        private MembersInjector<TracklistFactory> tracklistFactoryMembersInjector;

        private Provider<TracklistFactory> tracklistFactoryProvider;

        private MembersInjector<VariableUrlDataSource> variableUrlDataSourceMembersInjector;

        private Provider<VariableUrlsProvider> variableUrlsProvider;

        private final AudioBackgroundModule audioBackgroundModule;

        private AudioComponentImpl(AudioBackgroundModule audioBackgroundModule) {
            // A null module throws here, before initialize runs, so no half-built provider set is
            // ever left behind.
            this.audioBackgroundModule = Preconditions.checkNotNull(audioBackgroundModule);
            initialize();
        }

        /**
         * Order matters. Each field is passed by its current value, so a provider must be assigned
         * before any line that uses it. Moving a line above its dependency would hand a null into
         * the factory. This method only wires providers. DoubleCheck defers each factory until the
         * first get(), so no application object is created here.
         */
        private void initialize() {
            this.headsetPlugChangedMonitorProvider =
                    HeadsetPlugChangedMonitor_Factory.create(DaggerMainComponent.this.provideContextProvider);
            // Neither the headset monitor nor the ListenAgainPlayerModelFactory is wrapped in
            // DoubleCheck, so nothing in this graph caches their results.
            this.streamMultiplexerMembersInjector =
                    StreamMultiplexer_MembersInjector.create(
                            DaggerMainComponent.this.audioFocusCoordinatorProvider,
                            ListenAgainPlayerModelFactory_Factory.create(),
                            headsetPlugChangedMonitorProvider);
            // One cached AudioPlayer is shared by the StreamMultiplexer below and by
            // StreamProgressModel. Both therefore observe the same player.
            this.audioPlayerProvider =
                    DoubleCheck.provider(
                            AudioPlayer_Factory.create(DaggerMainComponent.this.provideContextProvider));
            this.streamMultiplexerProvider =
                    DoubleCheck.provider(
                            StreamMultiplexer_Factory.create(
                                    streamMultiplexerMembersInjector,
                                    audioPlayerProvider));
            // Almost every model below depends on this stream observable. It is built from the
            // concrete multiplexer, so it must come right after streamMultiplexerProvider.
            this.provideStreamObservableProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideStreamObservableFactory.create(
                                    audioBackgroundModule, streamMultiplexerProvider));
            this.streamProgressModelMembersInjector =
                    StreamProgressModel_MembersInjector.create(audioPlayerProvider);
            this.streamProgressModelProvider =
                    DoubleCheck.provider(StreamProgressModel_Factory.create(streamProgressModelMembersInjector));
            this.provideStreamProgressObservableProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideStreamProgressObservableFactory.create(
                                    audioBackgroundModule,
                                    streamProgressModelProvider));
            // Both the Service view and the AudioService view come from the same module instance.
            // Each view is cached separately.
            this.provideServiceProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideServiceFactory.create(audioBackgroundModule));
            this.provideAudioServiceProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideAudioServiceFactory.create(audioBackgroundModule));
            this.provideTracklistObservableProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideTracklistObservableProviderFactory.create(
                                    audioBackgroundModule, provideAudioServiceProvider));
            // This needs both the stream observable and the tracklist-observable provider, so it
            // must follow both of them.
            this.provideTracklistObservableProvider2 =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideTracklistObservableFactory.create(
                                    audioBackgroundModule,
                                    provideStreamObservableProvider,
                                    provideTracklistObservableProvider));
            // This is the interface view of the same multiplexer. ListenAgainSeekModel and
            // MediaSessionModel get this view, while AudioService and ListenAgainPlayerModel get
            // the concrete streamMultiplexerProvider.
            this.provideStreamMultiplexerProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideStreamMultiplexerFactory.create(
                                    audioBackgroundModule, streamMultiplexerProvider));
            this.listenAgainSeekModelMembersInjector =
                    ListenAgainSeekModel_MembersInjector.create(
                            provideStreamProgressObservableProvider, provideStreamMultiplexerProvider);
            this.listenAgainSeekModelProvider =
                    DoubleCheck.provider(ListenAgainSeekModel_Factory.create(listenAgainSeekModelMembersInjector));
            // Preferences are cached per audio component and read through the outer
            // persistent-storage factory.
            this.backgroundPreferencesProvider =
                    DoubleCheck.provider(
                            BackgroundPreferences_Factory.create(
                                    DaggerMainComponent.this.providePersistentStorageFactoryProvider));
            // MediaSessionModel depends on the seek model and the preferences, so both must be
            // assigned above this line.
            this.mediaSessionModelMembersInjector =
                    MediaSessionModel_MembersInjector.create(
                            DaggerMainComponent.this.provideContextProvider,
                            provideStreamObservableProvider,
                            provideTracklistObservableProvider2,
                            DaggerMainComponent.this.provideConnectivityObservableProvider,
                            provideStreamMultiplexerProvider,
                            DaggerMainComponent.this.provideRetryHandlerOldProvider,
                            listenAgainSeekModelProvider,
                            backgroundPreferencesProvider);
            this.mediaSessionModelProvider =
                    DoubleCheck.provider(
                            MediaSessionModel_Factory.create(
                                    mediaSessionModelMembersInjector));
            // BrandedServiceObservablesProvider_Factory.create() is called again further down for
            // AudioService. Neither use is cached, so this line does not share an instance with
            // that one.
            this.backgroundAnalyticsMembersInjector =
                    BackgroundAnalytics_MembersInjector.create(
                            provideStreamObservableProvider,
                            DaggerMainComponent.this.stationsModelProvider,
                            DaggerMainComponent.this.moodsModelProvider,
                            BrandedServiceObservablesProvider_Factory.create(),
                            DaggerMainComponent.this.retryHandlerProvider2,
                            DaggerMainComponent.this.kruxProvider,
                            DaggerMainComponent.this.analyticsProvider);
            this.backgroundAnalyticsProvider =
                    DoubleCheck.provider(BackgroundAnalytics_Factory.create(backgroundAnalyticsMembersInjector));
            // Module-provided IBackgroundAnalytics. Note that ListenAgainPlayerModel is given
            // backgroundAnalyticsProvider directly instead.
            this.provideAnalyticsProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideAnalyticsFactory.create(
                                    audioBackgroundModule,
                                    backgroundAnalyticsProvider));
            // One MessageBus per audio component. AudioNotificationHelper, AudioService and
            // ListenAgainPlayerModel all receive this same cached bus.
            this.messageBusProvider =
                    DoubleCheck.provider(MessageBus_Factory.create());
            this.audioNotificationHelperMembersInjector =
                    AudioNotificationHelper_MembersInjector.create(
                            DaggerMainComponent.this.provideContextProvider,
                            provideServiceProvider,
                            provideStreamObservableProvider,
                            mediaSessionModelProvider,
                            provideAnalyticsProvider,
                            messageBusProvider);
            // AudioNotificationHelper takes the context both as a constructor argument and through
            // its member injector.
            this.audioNotificationHelperProvider =
                    DoubleCheck.provider(
                            AudioNotificationHelper_Factory.create(
                                    audioNotificationHelperMembersInjector,
                                    DaggerMainComponent.this.provideContextProvider));
            this.listenAgainTracklistModelMembersInjector =
                    ListenAgainTracklistModel_MembersInjector.create(
                            DaggerMainComponent.this.episodeTrackInfoFactoryProvider,
                            provideStreamObservableProvider);
            this.listenAgainTracklistModelProvider =
                    DoubleCheck.provider(
                            ListenAgainTracklistModel_Factory.create(
                                    listenAgainTracklistModelMembersInjector));
            this.tracklistFactoryMembersInjector =
                    TracklistFactory_MembersInjector.create(listenAgainTracklistModelProvider);
            this.tracklistFactoryProvider =
                    DoubleCheck.provider(TracklistFactory_Factory.create(tracklistFactoryMembersInjector));
            // AudioService's injector is built last among its dependencies. It references ten
            // providers, and each of them must already be assigned at this point.
            this.audioServiceMembersInjector =
                    AudioService_MembersInjector.create(
                            provideStreamObservableProvider,
                            streamMultiplexerProvider,
                            provideStreamProgressObservableProvider,
                            audioNotificationHelperProvider,
                            tracklistFactoryProvider,
                            provideAnalyticsProvider,
                            BrandedServiceObservablesProvider_Factory.create(),
                            mediaSessionModelProvider,
                            listenAgainSeekModelProvider,
                            messageBusProvider);
            // One IceCastMetadataModel is shared by every IceCastStreamDataSource injected here
            // and by MetadataModel, so metadata from all of them meets in one object.
            this.iceCastMetadataModelProvider =
                    DoubleCheck.provider(IceCastMetadataModel_Factory.create());
            this.iceCastStreamDataSourceMembersInjector =
                    IceCastStreamDataSource_MembersInjector.create(iceCastMetadataModelProvider);
            // VariableUrlsProvider is shared by VariableUrlDataSource and ListenAgainPlayerModel
            // within this component.
            this.variableUrlsProvider =
                    DoubleCheck.provider(VariableUrlsProvider_Factory.create());
            this.variableUrlDataSourceMembersInjector =
                    VariableUrlDataSource_MembersInjector.create(variableUrlsProvider);
            this.listenAgainPlayerModelMembersInjector =
                    ListenAgainPlayerModel_MembersInjector.create(
                            DaggerMainComponent.this.resourceProvider,
                            variableUrlsProvider,
                            DaggerMainComponent.this.myDownloadsDatabaseModelProvider,
                            backgroundAnalyticsProvider,
                            streamMultiplexerProvider,
                            messageBusProvider);
            // The outer analyticsInfoProvider is exposed through the module as
            // IAnalyticsInfoProvider and cached per audio component.
            this.provideAnalyticsInfoProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory.create(
                                    audioBackgroundModule,
                                    DaggerMainComponent.this.analyticsInfoProvider));
            this.metadataTrackInfoDecoderProvider =
                    DoubleCheck.provider(MetadataTrackInfoDecoder_Factory.create());
            this.metadataModelMembersInjector =
                    MetadataModel_MembersInjector.create(metadataTrackInfoDecoderProvider);
            this.metadataModelProvider =
                    DoubleCheck.provider(
                            MetadataModel_Factory.create(
                                    metadataModelMembersInjector,
                                    iceCastMetadataModelProvider));
        }

        /**
         * This fills the fields of an existing AudioService instead of creating one. Injecting the
         * same object twice replaces its fields, but the cached dependencies it receives are the
         * same instances.
         */
        @Override
        public void inject(AudioService audioService) {
            audioServiceMembersInjector.injectMembers(audioService);
        }

        /**
         * Every data source injected through this component receives the same cached
         * IceCastMetadataModel.
         */
        @Override
        public void inject(IceCastStreamDataSource iceCastStreamDataSource) {
            iceCastStreamDataSourceMembersInjector.injectMembers(iceCastStreamDataSource);
        }

        @Override
        public void inject(VariableUrlDataSource variableUrlDataSource) {
            variableUrlDataSourceMembersInjector.injectMembers(variableUrlDataSource);
        }

        /**
         * This injects members into an existing ListenAgainPlayerModel. Its StreamMultiplexer and
         * MessageBus are the cached ones held by this component.
         */
        @Override
        public void inject(ListenAgainPlayerModel listenAgainPlayerModel) {
            listenAgainPlayerModelMembersInjector.injectMembers(listenAgainPlayerModel);
        }

        /**
         * Every call builds a new child of this audio component using the three given modules.
         */
        @Override
        public BrandBackgroundComponent createBrandBackgroundComponent(
                BrandBackgroundModule brandBackgroundModule,
                NetworkBrandBackgroundModule networkBrandBackgroundModule,
                BrandAudioBackgroundModule brandAudioBackgroundModule) {
            return new BrandBackgroundComponentImpl(
                    brandBackgroundModule, networkBrandBackgroundModule, brandAudioBackgroundModule);
        }
    }
}
