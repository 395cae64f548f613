package com.sylerio.guacamole.injection.components;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.myradio.models.IMyRadioResponseValidator;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel;
import com.sylerio.guacamole.playback.live.models.MetadataModel;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundComponent;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideMoodLocalizationModelFactory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideMoodStationIdFactory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideTrackApiObservableFactory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideTrackDetailsModelFactory;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel_Factory;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel_Factory;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel_MembersInjector;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.service.TracklistFactory_MoodTracklists_MembersInjector;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_MoodPlayerModelProvider_MembersInjector;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Root component. Its providers are shared by every nested component built from it, so an instance
 * memoized at this level is common to all of them.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<MoodsModel> moodsModelProvider;
  
  private Provider<ApiFactory> provideApiFactoryProvider;
  
  private Provider<IRetryHandler> provideRetryHandlerOldProvider;

  /**
   * Inner class, so every instance is bound to one DaggerMainComponent and reads its providers
   * directly rather than through copies.
   */
  private final class AudioComponentImpl implements AudioComponent {
    private Provider<VariableUrlsProvider> variableUrlsProvider;
    
    private Provider<MetadataModel> metadataModelProvider;
    
    private Provider<IStreamObservable> provideStreamObservableProvider;
    
    @Override
    public MoodBackgroundComponent createMoodBackgroundComponent(MoodBackgroundModule module) {
      // Every call builds a fresh component with its own memoized instances. Two calls with
      // different modules give two independent player and tracklist models, not a shared one.
      return new MoodBackgroundComponentImpl(module);
    }
    
    /**
     * Lives inside AudioComponentImpl, so it reads that component's providers and the root
     * component's providers through the enclosing-instance references. It can only exist for a
     * given AudioComponentImpl.
     */
    private final class MoodBackgroundComponentImpl implements MoodBackgroundComponent {
      private MembersInjector<MoodPlayerModel> moodPlayerModelMembersInjector;
      
      private Provider<Integer> provideMoodStationIdProvider;
      
      private Provider<MoodLocalizationModel> provideMoodLocalizationModelProvider;
      
      private Provider<Observable<TrackApi>> provideTrackApiObservableProvider;
      
      private Provider<TrackDetailsModel> provideTrackDetailsModelProvider;
      
      private Provider<MoodTracklistModel> moodTracklistModelProvider;
      
      private MembersInjector<StreamMultiplexer.MoodPlayerModelProvider> moodPlayerModelProviderMembersInjector;
      
      private MembersInjector<TracklistFactory.MoodTracklists> moodTracklistsMembersInjector;
      
      private Provider<MoodPlayerModel> moodPlayerModelProvider;
      
      private MembersInjector<MoodTracklistModel> moodTracklistModelMembersInjector;
      
      private final MoodBackgroundModule moodBackgroundModule;
      
      private MoodBackgroundComponentImpl(MoodBackgroundModule moodBackgroundModuleParam) {
        // A null module throws NullPointerException here, before initialize can pass it to any
        // factory.
        this.moodBackgroundModule = Preconditions.checkNotNull(moodBackgroundModuleParam);
        initialize();
      }
      
      /**
       * Each field is handed to the next factory as it stands when create runs, so a provider must
       * be assigned before any line that passes it on. Moving a line above its dependencies would
       * hand a null provider to the factory, and the failure would only show on the first get.
       */
      private void initialize() {
        // DoubleCheck wraps the factory so it runs on the first get only. Every later get from
        // this component returns that same instance, and nothing is built while the component is
        // being set up.
        this.provideMoodLocalizationModelProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideMoodLocalizationModelFactory.create(moodBackgroundModule, DaggerMainComponent.this.moodsModelProvider));
        // The player model and the tracklist model both read the station id from this one memoized
        // provider, so both always see the same id for the lifetime of this component.
        this.provideMoodStationIdProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideMoodStationIdFactory.create(moodBackgroundModule));
        // This injector and the provider below it are not memoized. Only the DoubleCheck wrapper
        // on the next line makes the player model a single instance per component.
        this.moodPlayerModelMembersInjector = MoodPlayerModel_MembersInjector.create(provideMoodLocalizationModelProvider, provideMoodStationIdProvider, AudioComponentImpl.this.variableUrlsProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider);
        this.moodPlayerModelProvider = DoubleCheck.provider(MoodPlayerModel_Factory.create(moodPlayerModelMembersInjector));
        this.moodPlayerModelProviderMembersInjector = StreamMultiplexer_MoodPlayerModelProvider_MembersInjector.create(moodPlayerModelProvider);
        // The track API observable takes the same memoized localization provider as the player
        // model, so both are built from one localization instance.
        this.provideTrackApiObservableProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideTrackApiObservableFactory.create(moodBackgroundModule, DaggerMainComponent.this.provideApiFactoryProvider, provideMoodLocalizationModelProvider));
        this.provideTrackDetailsModelProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideTrackDetailsModelFactory.create(moodBackgroundModule, provideTrackApiObservableProvider));
        // This component and its enclosing components must have these providers set before
        // initialize runs, because they are read here and kept as they stand.
        this.moodTracklistModelMembersInjector = MoodTracklistModel_MembersInjector.create(provideTrackDetailsModelProvider, AudioComponentImpl.this.metadataModelProvider, AudioComponentImpl.this.provideStreamObservableProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, provideMoodStationIdProvider);
        // One memoized tracklist model per component. Every MoodTracklists injected through this
        // component receives that same instance.
        this.moodTracklistModelProvider = DoubleCheck.provider(MoodTracklistModel_Factory.create(moodTracklistModelMembersInjector));
        this.moodTracklistsMembersInjector = TracklistFactory_MoodTracklists_MembersInjector.create(moodTracklistModelProvider);
      }
      
      /**
       * Fills the fields of the instance passed in. Repeated calls hand it the same memoized
       * MoodPlayerModel rather than building a new one.
       */
      @Override
      public void inject(StreamMultiplexer.MoodPlayerModelProvider moodPlayerModelProvider) {
        moodPlayerModelProviderMembersInjector.injectMembers(moodPlayerModelProvider);
      }
      
      /**
       * Like the overload above, this fills fields on the caller's instance and shares the single
       * MoodTracklistModel held by this component.
       */
      @Override
      public void inject(TracklistFactory.MoodTracklists moodTracklistModel) {
        moodTracklistsMembersInjector.injectMembers(moodTracklistModel);
      }
    }
    
    /**
     * Also an inner class of AudioComponentImpl. Its bindings are held per instance, so separate
     * instances do not share memoized models.
     */
    private final class BrandBackgroundComponentImpl implements BrandBackgroundComponent {
      private MembersInjector<BackgroundLocalizationModel> backgroundLocalizationModelMembersInjector;
      
      private Provider<BackgroundLocalizationModel> backgroundLocalizationModelProvider;
      
      private MembersInjector<StreamMultiplexer.BrandPlayerModelProvider> brandPlayerModelProviderMembersInjector;
      
      private MembersInjector<BrandPreferences> brandPreferencesMembersInjector;
      
      private Provider<BrandPreferences> brandPreferencesProvider;
      
      private MembersInjector<TracklistFactory.BrandTracklists> brandTracklistsMembersInjector;
      
      private MembersInjector<BrandedServiceObservables> brandedServiceObservablesMembersInjector;
      
      private Provider<HdModel> hdModelProvider;
      
      private MembersInjector<LiveEpisodeModel> liveEpisodeModelMembersInjector;
      
      private Provider<LiveEpisodeModel> liveEpisodeModelProvider;
      
      private MembersInjector<LivePlayerModel> livePlayerModelMembersInjector;
      
      private Provider<LivePlayerModel> livePlayerModelProvider;
      
      private MembersInjector<LiveTracklistModel> liveTracklistModelMembersInjector;
      
      private Provider<LiveTracklistModel> liveTracklistModelProvider;
      
      private MembersInjector<MyRadioAuthenticationModel> myRadioAuthenticationModelMembersInjector;
      
      private Provider<MyRadioAuthenticationModel> myRadioAuthenticationModelProvider;
      
      private MembersInjector<MyRadioEventModel> myRadioEventModelMembersInjector;
      
      private Provider<MyRadioEventModel> myRadioEventModelProvider;
      
      private Provider myRadioHashModelProvider;
      
      private MembersInjector<MyRadioKeepAliveService> myRadioKeepAliveServiceMembersInjector;
      
      private Provider<MyRadioKeepAliveService> myRadioKeepAliveServiceProvider;
      
      private MembersInjector<MyRadioKeepPlaylistReplenishedService> myRadioKeepPlaylistReplenishedServiceMembersInjector;
      
      private Provider<MyRadioKeepPlaylistReplenishedService> myRadioKeepPlaylistReplenishedServiceProvider;
      
      private MembersInjector<MyRadioMessageModel> myRadioMessageModelMembersInjector;
      
      private Provider<MyRadioMessageModel> myRadioMessageModelProvider;
      
      private MembersInjector<MyRadioPlayerModel> myRadioPlayerModelMembersInjector;
      
      private Provider<MyRadioPlayerModel> myRadioPlayerModelProvider;
      
      private MembersInjector<MyRadioPlaylistModel> myRadioPlaylistModelMembersInjector;
      
      private Provider<MyRadioPlaylistModel> myRadioPlaylistModelProvider;
      
      private Provider myRadioPlaylistProvider;
      
      private MembersInjector<MyRadioSessionModel> myRadioSessionModelMembersInjector;
      
      private Provider<MyRadioSessionModel> myRadioSessionModelProvider;
      
      private MembersInjector myRadioStationModelMembersInjector;
      
      private Provider myRadioStationModelProvider;
      
      private MembersInjector<MyRadioTracklistModel> myRadioTracklistModelMembersInjector;
      
      private Provider<MyRadioTracklistModel> myRadioTracklistModelProvider;
      
      private Provider<Brand> provideBrandProvider;
      
      private Provider<ILiveEpisodeObservable> provideLiveEpisodeObservableProvider;
      
      private Provider<ITracklistObservable> provideLiveTracklistObservableProvider;
      
      private Provider<ILocalizationModel> provideLocalizationModelProvider;
      
      private Provider<Observable<MyRadioApi>> provideMyRadioApiObservableProvider;
      
      private Provider<IMyRadioResponseValidator> provideMyRadioResponseValidatorProvider;
      
      private Provider<ITracklistObservable> provideMyRadioTracklistObservableProvider;
      
      private Provider<IScheduleObservable> provideScheduleObservableProvider;
      
      private Provider<Observable<TrackApi>> provideTrackApiObservableProvider;
      
      private Provider<TrackDetailsModel> provideTrackDetailsModelProvider;
      
      private final BrandBackgroundModule brandBackgroundModule;
      
      private final NetworkBrandBackgroundModule networkBrandBackgroundModule;

      private final BrandAudioBackgroundModule brandAudioBackgroundModule;
      
      private BrandBackgroundComponentImpl(BrandBackgroundModule brandBackgroundModuleParam,
          NetworkBrandBackgroundModule networkBrandBackgroundModuleParam,
          BrandAudioBackgroundModule brandAudioBackgroundModuleParam) {
        // All three modules are null-checked before initialize runs, so initialize never sees a
        // null module. A null argument throws NullPointerException and no component is built.
        this.brandBackgroundModule = Preconditions.checkNotNull(brandBackgroundModuleParam);
        this.networkBrandBackgroundModule = Preconditions.checkNotNull(networkBrandBackgroundModuleParam);
        this.brandAudioBackgroundModule = Preconditions.checkNotNull(brandAudioBackgroundModuleParam);
        // Must stay the last statement, after all three module fields are assigned, because setup
        // reads those final fields.
        initialize();
      }
    }

  }
}
