package com.sylerio.guacamole.injection.components;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel_Factory;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel_MembersInjector;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.hdaudio.models.HdModel_Factory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideScheduleObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideBrandFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideLocalizationModelFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel_Factory;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.IMyRadioResponseValidator;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioHashModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylist_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioStationModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioStationModel_MembersInjector;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel_Factory;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_Factory;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel_Factory;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.MetadataModel;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables_MembersInjector;
import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.service.TracklistFactory_BrandTracklists_MembersInjector;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_BrandPlayerModelProvider_MembersInjector;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel_Factory;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel_MembersInjector;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Observable;

/**
 * Top-level MainComponent holding providers shared by every nested component. Inner classes read
 * these fields directly, so they must be assigned before any nested component initializes.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<HeraldApi> provideHeraldApiProvider;
    private Provider<ApiFactory> provideApiFactoryProvider;
    private Provider<IPersistentStorageFactory> providePersistentStorageFactoryProvider;
    private Provider<StationsModel> stationsModelProvider;
    private Provider<ScheduleApiAdapter> scheduleApiAdapterProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<IRetryHandler> provideRetryHandlerOldProvider;
    private Provider<EpisodeTrackInfoFactory> episodeTrackInfoFactoryProvider;

    /**
     * Non-static inner class, so it reads the providers of the enclosing DaggerMainComponent. Its
     * own providers are shared by every brand component nested inside it.
     */
    private final class AudioComponentImpl implements AudioComponent {
        private Provider<VariableUrlsProvider> variableUrlsProvider;
        private Provider<IAnalyticsInfoProvider> provideAnalyticsInfoProvider;
        private Provider<IStreamObservable> provideStreamObservableProvider;
        private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;
        private Provider<MetadataModel> metadataModelProvider;

        /**
         * Per-brand component nested in AudioComponentImpl. Providers declared here are scoped to
         * one instance, while it also reads the audio-level and main-level providers of its
         * enclosing instances.
         */
        private final class BrandBackgroundComponentImpl implements BrandBackgroundComponent {
            private Provider<Brand> provideBrandProvider;
            private Provider<BrandPreferences> brandPreferencesProvider;
            private MembersInjector<LivePlayerModel> livePlayerModelMembersInjector;
            private Provider<LivePlayerModel> livePlayerModelProvider;
            private MembersInjector<LiveEpisodeModel> liveEpisodeModelMembersInjector;
            private Provider<LiveEpisodeModel> liveEpisodeModelProvider;
            private Provider<IScheduleObservable> provideScheduleObservableProvider;
            private Provider<ILiveEpisodeObservable> provideLiveEpisodeObservableProvider;
            private Provider<ITracklistObservable> provideLiveTracklistObservableProvider;
            private MembersInjector<MyRadioTracklistModel> myRadioTracklistModelMembersInjector;
            private Provider<MyRadioTracklistModel> myRadioTracklistModelProvider;
            private Provider<ITracklistObservable> provideMyRadioTracklistObservableProvider;
            private Provider myRadioPlaylistProvider;
            private Provider<IMyRadioResponseValidator> provideMyRadioResponseValidatorProvider;
            private MembersInjector<MyRadioPlayerModel> myRadioPlayerModelMembersInjector;
            private Provider<MyRadioPlayerModel> myRadioPlayerModelProvider;
            private MembersInjector<StreamMultiplexer.BrandPlayerModelProvider> brandPlayerModelProviderMembersInjector;
            private MembersInjector<BrandPreferences> brandPreferencesMembersInjector;
            private MembersInjector<BackgroundLocalizationModel> backgroundLocalizationModelMembersInjector;
            private Provider<BackgroundLocalizationModel> backgroundLocalizationModelProvider;
            private Provider<ILocalizationModel> provideLocalizationModelProvider;
            private MembersInjector<LiveTracklistModel> liveTracklistModelMembersInjector;
            private Provider<LiveTracklistModel> liveTracklistModelProvider;
            private MembersInjector<MyRadioMessageModel> myRadioMessageModelMembersInjector;
            private Provider<MyRadioMessageModel> myRadioMessageModelProvider;
            private Provider<Observable<TrackApi>> provideTrackApiObservableProvider;
            private Provider<TrackDetailsModel> provideTrackDetailsModelProvider;
            private Provider<Observable<MyRadioApi>> provideMyRadioApiObservableProvider;
            private MembersInjector<MyRadioPlaylistModel> myRadioPlaylistModelMembersInjector;
            private Provider<MyRadioPlaylistModel> myRadioPlaylistModelProvider;
            private MembersInjector<BrandedServiceObservables> brandedServiceObservablesMembersInjector;
            private MembersInjector<TracklistFactory.BrandTracklists> brandTracklistsMembersInjector;
            private Provider myRadioHashModelProvider;
            private MembersInjector<MyRadioAuthenticationModel> myRadioAuthenticationModelMembersInjector;
            private Provider<MyRadioAuthenticationModel> myRadioAuthenticationModelProvider;
            private Provider myRadioStationModelProvider;
            private MembersInjector myRadioStationModelMembersInjector;
            private Provider<MyRadioKeepAliveService> myRadioKeepAliveServiceProvider;
            private MembersInjector<MyRadioKeepAliveService> myRadioKeepAliveServiceMembersInjector;
            private Provider<MyRadioSessionModel> myRadioSessionModelProvider;
            private MembersInjector<MyRadioSessionModel> myRadioSessionModelMembersInjector;
            private Provider<MyRadioKeepPlaylistReplenishedService> myRadioKeepPlaylistReplenishedServiceProvider;
            private MembersInjector<MyRadioKeepPlaylistReplenishedService> myRadioKeepPlaylistReplenishedServiceMembersInjector;
            private Provider<MyRadioEventModel> myRadioEventModelProvider;
            private MembersInjector<MyRadioEventModel> myRadioEventModelMembersInjector;
            private Provider<HdModel> hdModelProvider;
            /**
             * Module passed to the brand and MyRadio response validator factories. It is final, so
             * it is fixed before initialize runs.
             */
            private final BrandBackgroundModule brandBackgroundModule;

            /**
             * Each provider is captured by the factories created after it, so a field must be
             * assigned before any later line passes it on. Moving a line above the one that
             * assigns one of its arguments would hand that factory a null provider.
             */
            private void initialize() {
                // DoubleCheck caches the first get() result and returns it on every later call.
                // Each provider wrapped here therefore yields one instance per
                // BrandBackgroundComponentImpl, so separate brand components never share these
                // objects.
                provideBrandProvider = DoubleCheck.provider(BrandBackgroundModule_ProvideBrandFactory.create(brandBackgroundModule));
                brandPreferencesMembersInjector = BrandPreferences_MembersInjector.create(provideBrandProvider);
                // This provider is not wrapped in DoubleCheck, so every get() builds a new
                // BrandPreferences and runs the members injector on it. Nothing here caches it,
                // and other models that hold one do not share its instance.
                brandPreferencesProvider = BrandPreferences_Factory.create(brandPreferencesMembersInjector, providePersistentStorageFactoryProvider, provideBrandProvider);
                // The persistent storage, Herald API and stations providers come from the
                // enclosing DaggerMainComponent. They must already be assigned when this method
                // runs, or the captured reference is null.
                backgroundLocalizationModelMembersInjector = BackgroundLocalizationModel_MembersInjector.create(provideHeraldApiProvider, stationsModelProvider, brandPreferencesProvider, provideBrandProvider);
                backgroundLocalizationModelProvider = DoubleCheck.provider(BackgroundLocalizationModel_Factory.create(backgroundLocalizationModelMembersInjector));
                // The localization model is the root of most of the graph. The schedule, MyRadio
                // API, track API, live player and live tracklist providers below all depend on it,
                // so it has to come first.
                provideLocalizationModelProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideLocalizationModelFactory.create(networkBrandBackgroundModule, backgroundLocalizationModelProvider));
                // Chain for live episodes: localization, then schedule observable, then
                // LiveEpisodeModel, then ILiveEpisodeObservable. Each step takes the provider
                // assigned on the line before it.
                provideScheduleObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideScheduleObservableFactory.create(brandAudioBackgroundModule, provideLocalizationModelProvider, scheduleApiAdapterProvider));
                liveEpisodeModelMembersInjector = LiveEpisodeModel_MembersInjector.create(provideScheduleObservableProvider);
                liveEpisodeModelProvider = DoubleCheck.provider(LiveEpisodeModel_Factory.create(liveEpisodeModelMembersInjector));
                provideLiveEpisodeObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory.create(brandAudioBackgroundModule, liveEpisodeModelProvider));
                brandedServiceObservablesMembersInjector = BrandedServiceObservables_MembersInjector.create(provideLiveEpisodeObservableProvider, provideLocalizationModelProvider);
                // MyRadioPlaylist needs no dependencies, but it is cached, so the authentication,
                // keep-alive, station, replenish and playlist models all receive the same playlist
                // instance.
                myRadioPlaylistProvider = DoubleCheck.provider(MyRadioPlaylist_Factory.create());
                provideMyRadioApiObservableProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory.create(networkBrandBackgroundModule, provideLocalizationModelProvider, provideApiFactoryProvider));
                // The hash model reads brand preferences, so it must follow
                // brandPreferencesProvider. It is cached even though the preferences provider it
                // wraps is not.
                myRadioHashModelProvider = DoubleCheck.provider(MyRadioHashModel_Factory.create(brandPreferencesProvider));
                myRadioAuthenticationModelMembersInjector = MyRadioAuthenticationModel_MembersInjector.create(myRadioHashModelProvider, myRadioPlaylistProvider, provideMyRadioApiObservableProvider);
                myRadioAuthenticationModelProvider = DoubleCheck.provider(MyRadioAuthenticationModel_Factory.create(myRadioAuthenticationModelMembersInjector));
                // The response validator is built from the authentication model. Every MyRadio
                // service below that checks responses therefore goes through the same cached
                // authentication model.
                provideMyRadioResponseValidatorProvider = DoubleCheck.provider(BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory.create(brandBackgroundModule, myRadioAuthenticationModelProvider));
                myRadioMessageModelMembersInjector = MyRadioMessageModel_MembersInjector.create(provideGsonProvider, brandPreferencesProvider);
                myRadioMessageModelProvider = DoubleCheck.provider(MyRadioMessageModel_Factory.create(myRadioMessageModelMembersInjector));
                // Keep-alive is wired before the session model because the session model takes it
                // as a dependency on the next line.
                myRadioKeepAliveServiceMembersInjector = MyRadioKeepAliveService_MembersInjector.create(provideMyRadioApiObservableProvider, myRadioAuthenticationModelProvider, provideMyRadioResponseValidatorProvider, provideRetryHandlerOldProvider, myRadioPlaylistProvider, myRadioMessageModelProvider);
                myRadioKeepAliveServiceProvider = DoubleCheck.provider(MyRadioKeepAliveService_Factory.create(myRadioKeepAliveServiceMembersInjector));
                myRadioSessionModelMembersInjector = MyRadioSessionModel_MembersInjector.create(myRadioAuthenticationModelProvider, myRadioKeepAliveServiceProvider);
                myRadioSessionModelProvider = DoubleCheck.provider(MyRadioSessionModel_Factory.create(myRadioSessionModelMembersInjector));
                // The station model depends on the session model, and the replenish service below
                // depends on the station model. That fixes the order of the session, station and
                // replenish lines.
                myRadioStationModelMembersInjector = MyRadioStationModel_MembersInjector.create(myRadioPlaylistProvider, provideLocalizationModelProvider, provideMyRadioApiObservableProvider, myRadioSessionModelProvider, provideMyRadioResponseValidatorProvider);
                myRadioStationModelProvider = DoubleCheck.provider(MyRadioStationModel_Factory.create(myRadioStationModelMembersInjector));
                myRadioKeepPlaylistReplenishedServiceMembersInjector = MyRadioKeepPlaylistReplenishedService_MembersInjector.create(myRadioPlaylistProvider, provideMyRadioApiObservableProvider, myRadioSessionModelProvider, myRadioStationModelProvider, provideMyRadioResponseValidatorProvider, provideRetryHandlerOldProvider);
                myRadioKeepPlaylistReplenishedServiceProvider = DoubleCheck.provider(MyRadioKeepPlaylistReplenishedService_Factory.create(myRadioKeepPlaylistReplenishedServiceMembersInjector));
                // The playlist model holds both background services, keep-alive and replenish, so
                // both must be assigned above it.
                myRadioPlaylistModelMembersInjector = MyRadioPlaylistModel_MembersInjector.create(myRadioPlaylistProvider, myRadioKeepPlaylistReplenishedServiceProvider, myRadioKeepAliveServiceProvider);
                myRadioPlaylistModelProvider = DoubleCheck.provider(MyRadioPlaylistModel_Factory.create(myRadioPlaylistModelMembersInjector));
                myRadioEventModelMembersInjector = MyRadioEventModel_MembersInjector.create(myRadioMessageModelProvider);
                myRadioEventModelProvider = DoubleCheck.provider(MyRadioEventModel_Factory.create(myRadioEventModelMembersInjector));
                // variableUrlsProvider and provideStreamMultiplexerProvider belong to the
                // enclosing AudioComponentImpl. The MyRadio player therefore shares the
                // audio-level multiplexer rather than a per-brand one.
                myRadioPlayerModelMembersInjector = MyRadioPlayerModel_MembersInjector.create(myRadioPlaylistModelProvider, variableUrlsProvider, provideRetryHandlerOldProvider, provideStreamMultiplexerProvider, provideBrandProvider, myRadioEventModelProvider);
                myRadioPlayerModelProvider = DoubleCheck.provider(MyRadioPlayerModel_Factory.create(myRadioPlayerModelMembersInjector));
                // HdModel has no injected members, so a no-op members injector is passed. It is
                // still cached, so the live player gets one HdModel per brand component.
                hdModelProvider = DoubleCheck.provider(HdModel_Factory.create(MembersInjectors.noOp()));
                // The live player takes the same audio-level URL provider, analytics provider and
                // stream multiplexer as the MyRadio player, plus the per-brand localization, HD
                // model and brand.
                livePlayerModelMembersInjector = LivePlayerModel_MembersInjector.create(provideLocalizationModelProvider, hdModelProvider, variableUrlsProvider, provideAnalyticsInfoProvider, provideRetryHandlerOldProvider, provideStreamMultiplexerProvider, provideBrandProvider);
                livePlayerModelProvider = DoubleCheck.provider(LivePlayerModel_Factory.create(livePlayerModelMembersInjector));
                // Both player models are assigned before this injector, which hands the MyRadio
                // and live players to StreamMultiplexer.BrandPlayerModelProvider.
                brandPlayerModelProviderMembersInjector = StreamMultiplexer_BrandPlayerModelProvider_MembersInjector.create(myRadioPlayerModelProvider, livePlayerModelProvider);
                provideTrackApiObservableProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory.create(networkBrandBackgroundModule, provideLocalizationModelProvider, provideApiFactoryProvider));
                // The track details model sits on the cached track API observable. Both tracklist
                // models below receive this one instance.
                provideTrackDetailsModelProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory.create(networkBrandBackgroundModule, provideTrackApiObservableProvider));
                // The stream observable and metadata model come from the enclosing
                // AudioComponentImpl. The episode track info factory and retry handler come from
                // DaggerMainComponent.
                liveTracklistModelMembersInjector = LiveTracklistModel_MembersInjector.create(episodeTrackInfoFactoryProvider, provideTrackDetailsModelProvider, provideBrandProvider, provideStreamObservableProvider, metadataModelProvider, provideLiveEpisodeObservableProvider, provideLocalizationModelProvider, provideRetryHandlerOldProvider);
                liveTracklistModelProvider = DoubleCheck.provider(LiveTracklistModel_Factory.create(liveTracklistModelMembersInjector));
                // Both tracklist observables share the type ITracklistObservable and are kept in
                // two separate fields. Swapping them would silently give the live tracklist the
                // MyRadio source or the reverse.
                provideLiveTracklistObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory.create(brandAudioBackgroundModule, liveTracklistModelProvider));
                myRadioTracklistModelMembersInjector = MyRadioTracklistModel_MembersInjector.create(provideTrackDetailsModelProvider, myRadioPlaylistModelProvider);
                myRadioTracklistModelProvider = DoubleCheck.provider(MyRadioTracklistModel_Factory.create(myRadioTracklistModelMembersInjector));
                provideMyRadioTracklistObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory.create(brandAudioBackgroundModule, myRadioTracklistModelProvider));
                // Final step. The injector receives the live tracklist observable first and the
                // MyRadio tracklist observable second, so both must already be assigned.
                brandTracklistsMembersInjector = TracklistFactory_BrandTracklists_MembersInjector.create(provideLiveTracklistObservableProvider, provideMyRadioTracklistObservableProvider);
            }
        }
    }
}
