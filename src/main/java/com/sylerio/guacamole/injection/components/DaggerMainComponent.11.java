package com.sylerio.guacamole.injection.components;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter_Factory;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter_MembersInjector;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter_Factory;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter_MembersInjector;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.injection.modules.MainModule;
import com.sylerio.guacamole.injection.modules.NetworkMainModule;
import com.sylerio.guacamole.live.injection.LiveForegroundComponent;
import com.sylerio.guacamole.live.injection.LiveForegroundModule;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvideLiveTracklistObservableFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvideUpcomingTracksPresenterFactory;
import com.sylerio.guacamole.live.injection.LiveRadioViewComponent;
import com.sylerio.guacamole.live.injection.LiveRadioViewModule;
import com.sylerio.guacamole.live.injection.LiveRadioViewModule_ProvideFilmstripListPresenterFactory;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel_Factory;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel_MembersInjector;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter_Factory;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter_MembersInjector;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter_Factory;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter_MembersInjector;
import com.sylerio.guacamole.live.views.LiveRadioFragment;
import com.sylerio.guacamole.live.views.LiveRadioFragment_MembersInjector;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundComponent;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory;
import com.sylerio.guacamole.myradio.views.MyRadioFragment;
import com.sylerio.guacamole.myradio.views.MyRadioFragment_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment_MembersInjector;
import com.sylerio.guacamole.utils.DeviceUtils;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. Nested component classes read these providers through their enclosing
 * instances, so each one must be assigned before any nested component is created. A nested
 * initialize() passes the field's current value on, and later reassignment would not reach it.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRetryHandler> provideRetryHandlerOldProvider;

  private Provider<EpisodeTrackInfoFactory> episodeTrackInfoFactoryProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<IConnectivityObservable> provideConnectivityObservableProvider;

  /**
   * Foreground-level providers, read by the brand and playback components nested below through
   * ForegroundComponentImpl.this.
   */
  private final class ForegroundComponentImpl implements ForegroundComponent {
    private Provider<IForegroundAnalytics> provideAnalyticsProvider;

    private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;

    private Provider<IStreamObservable> provideStreamObservableProvider;

    private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;

    /**
     * Brand-level providers, shared by every playback component created under one
     * BrandComponentImpl.
     */
    private final class BrandComponentImpl implements BrandComponent {
      private Provider<Brand> provideBrandProvider;

      private Provider<NewsModel> newsModelProvider;

      private Provider<ILiveEpisodeObservable> provideLiveEpisodeObservableProvider;

      private Provider<ILocalizationModel> provideLocalizationModelProvider;

      private Provider<IColorPicker> provideColorPickerProvider;

      private MembersInjector<BrandHostActivity> brandHostActivityMembersInjector;

      /**
       * Playback graph for the MyRadio screens. It injects MyRadioFragment and PlaybarFragment.
       */
      private final class MyRadioForegroundComponentImpl implements MyRadioForegroundComponent {
        private MembersInjector<ConnectivityPlaybarPresenter>
            connectivityPlaybarPresenterMembersInjector;

        private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;

        private MembersInjector<MyRadioFragment> myRadioFragmentMembersInjector;

        private MembersInjector<MyRadioPlaybarPresenter> myRadioPlaybarPresenterMembersInjector;

        private Provider<MyRadioPlaybarPresenter> myRadioPlaybarPresenterProvider;

        private MembersInjector<MyRadioPresenter> myRadioPresenterMembersInjector;

        private Provider<MyRadioPresenter> myRadioPresenterProvider;

        private MembersInjector<PlaybarFragment> playbarFragmentMembersInjector;

        private Provider<IPresenter<IPlaybarView>> providePlaybarPresenterProvider;

        private Provider<ITracklistObservable> provideTracklistObservableProvider;

        private Provider<IPresenter<IUpcomingTracksView>> provideUpcomingTracksPresenterProvider;

        private final MyRadioForegroundModule myRadioForegroundModule;

        private MyRadioForegroundComponentImpl(MyRadioForegroundModule myRadioForegroundModule) {
          // A null module fails here with a NullPointerException before initialize() runs.
          this.myRadioForegroundModule = Preconditions.checkNotNull(myRadioForegroundModule);
          initialize();
        }

        /**
         * Order matters: every create() call takes the provider fields as they are at that moment.
         * Moving a step above the assignment of a provider it uses would hand it null. For
         * example, 145 needs 139 already assigned.
         */
        private void initialize() {
          // This field has the same name as the foreground one, so the outer provider has to be
          // reached through ForegroundComponentImpl.this. The unqualified name means this
          // component's own tracklist. DoubleCheck caches the first result, so this component has
          // one tracklist observable.
          this.provideTracklistObservableProvider =
              DoubleCheck.provider(
                  MyRadioForegroundModule_ProvideTracklistObservableFactory.create(
                      myRadioForegroundModule,
                      ForegroundComponentImpl.this.provideTracklistObservableProvider,
                      provideBrandProvider));
          this.myRadioPlaybarPresenterMembersInjector =
              MyRadioPlaybarPresenter_MembersInjector.create(
                  episodeTrackInfoFactoryProvider,
                  provideBrandProvider,
                  provideTracklistObservableProvider,
                  ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                  ForegroundComponentImpl.this.provideStreamObservableProvider,
                  provideLocalizationModelProvider,
                  provideRetryHandlerOldProvider,
                  provideLiveEpisodeObservableProvider);
          // Cached so that MyRadioPresenter (158) and the playbar presenter provider (178) both
          // get the same MyRadioPlaybarPresenter instance.
          this.myRadioPlaybarPresenterProvider =
              DoubleCheck.provider(
                  MyRadioPlaybarPresenter_Factory.create(myRadioPlaybarPresenterMembersInjector));
          this.myRadioPresenterMembersInjector =
              MyRadioPresenter_MembersInjector.create(
                  provideBrandProvider,
                  provideTracklistObservableProvider,
                  ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                  ForegroundComponentImpl.this.provideStreamObservableProvider,
                  provideRetryHandlerOldProvider,
                  myRadioPlaybarPresenterProvider);
          this.myRadioPresenterProvider =
              DoubleCheck.provider(
                  MyRadioPresenter_Factory.create(myRadioPresenterMembersInjector));
          // Uses this component's tracklist from 139, not the foreground-level one.
          this.provideUpcomingTracksPresenterProvider =
              DoubleCheck.provider(
                  MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory.create(
                      myRadioForegroundModule,
                      provideTracklistObservableProvider,
                      provideRetryHandlerOldProvider));
          this.myRadioFragmentMembersInjector =
              MyRadioFragment_MembersInjector.create(
                  myRadioPresenterProvider, provideUpcomingTracksPresenterProvider);
          this.providePlaybarPresenterProvider =
              DoubleCheck.provider(
                  MyRadioForegroundModule_ProvidePlaybarPresenterFactory.create(
                      myRadioForegroundModule, myRadioPlaybarPresenterProvider));
          // The connectivity presenter depends only on top-level and foreground providers, not on
          // MyRadio state.
          this.connectivityPlaybarPresenterMembersInjector =
              ConnectivityPlaybarPresenter_MembersInjector.create(
                  provideConnectivityObservableProvider,
                  ForegroundComponentImpl.this.provideStreamObservableProvider);
          // Not wrapped in DoubleCheck, so every PlaybarFragment injection gets a new
          // ConnectivityPlaybarPresenter.
          this.connectivityPlaybarPresenterProvider =
              ConnectivityPlaybarPresenter_Factory.create(
                  connectivityPlaybarPresenterMembersInjector);
          // The playbar fragment gets the cached MyRadio playbar presenter together with a fresh
          // connectivity presenter.
          this.playbarFragmentMembersInjector =
              PlaybarFragment_MembersInjector.create(
                  providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
        }

        @Override
        public void inject(MyRadioFragment myRadioFragment) {
          myRadioFragmentMembersInjector.injectMembers(myRadioFragment);
        }

        @Override
        public void inject(PlaybarFragment playbarFragment) {
          playbarFragmentMembersInjector.injectMembers(playbarFragment);
        }
      }

      /**
       * Playback graph for the live screens. It also creates LiveRadioViewComponent children.
       */
      private final class LiveForegroundComponentImpl implements LiveForegroundComponent {
        /**
         * Cached per component and built from the foreground tracklist provider and the brand. The
         * playbar, the radio presenter and the upcoming-tracks presenter all share it.
         */
        private Provider<ITracklistObservable> provideLiveTracklistObservableProvider;

        private Provider<LiveTrackInfoModel> liveTrackInfoModelProvider;

        private MembersInjector<LivePlaybarPresenter> livePlaybarPresenterMembersInjector;

        private Provider<LivePlaybarPresenter> livePlaybarPresenterProvider;

        private Provider<IPresenter<IPlaybarView>> providePlaybarPresenterProvider;

        private MembersInjector<ConnectivityPlaybarPresenter>
            connectivityPlaybarPresenterMembersInjector;

        private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;

        private MembersInjector<PlaybarFragment> playbarFragmentMembersInjector;

        private MembersInjector<LiveTrackInfoModel> liveTrackInfoModelMembersInjector;

        private MembersInjector<LiveRadioPresenter> liveRadioPresenterMembersInjector;

        private Provider<LiveRadioPresenter> liveRadioPresenterProvider;

        private Provider<IPresenter<IUpcomingTracksView>> provideUpcomingTracksPresenterProvider;

        private final LiveForegroundModule liveForegroundModule;

        private LiveForegroundComponentImpl(LiveForegroundModule liveForegroundModule) {
          this.liveForegroundModule = Preconditions.checkNotNull(liveForegroundModule);
          initialize();
        }

        private void initialize() {
          this.provideLiveTracklistObservableProvider =
              DoubleCheck.provider(
                  LiveForegroundModule_ProvideLiveTracklistObservableFactory.create(
                      liveForegroundModule,
                      ForegroundComponentImpl.this.provideTracklistObservableProvider,
                      provideBrandProvider));

          this.liveTrackInfoModelMembersInjector =
              LiveTrackInfoModel_MembersInjector.create(
                  episodeTrackInfoFactoryProvider,
                  provideLocalizationModelProvider,
                  provideLiveEpisodeObservableProvider);
          // Cached so the live playbar presenter always sees the same track info model within this
          // component.
          this.liveTrackInfoModelProvider =
              DoubleCheck.provider(
                  LiveTrackInfoModel_Factory.create(liveTrackInfoModelMembersInjector));
          this.livePlaybarPresenterMembersInjector =
              LivePlaybarPresenter_MembersInjector.create(
                  episodeTrackInfoFactoryProvider,
                  ForegroundComponentImpl.this.provideStreamObservableProvider,
                  ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                  provideLiveTracklistObservableProvider,
                  provideLiveEpisodeObservableProvider,
                  provideLocalizationModelProvider,
                  provideBrandProvider,
                  resourceProvider,
                  liveTrackInfoModelProvider,
                  provideRetryHandlerOldProvider);
          // Cached: the playbar presenter provider (269) and LiveRadioPresenter (283) share this
          // one instance. Both steps must stay after this assignment.
          this.livePlaybarPresenterProvider =
              DoubleCheck.provider(
                  LivePlaybarPresenter_Factory.create(livePlaybarPresenterMembersInjector));
          this.providePlaybarPresenterProvider =
              DoubleCheck.provider(
                  LiveForegroundModule_ProvidePlaybarPresenterFactory.create(
                      liveForegroundModule, livePlaybarPresenterProvider));
          this.connectivityPlaybarPresenterMembersInjector =
              ConnectivityPlaybarPresenter_MembersInjector.create(
                  provideConnectivityObservableProvider,
                  ForegroundComponentImpl.this.provideStreamObservableProvider);
          // Not cached, as in the MyRadio component; each PlaybarFragment gets its own instance.
          this.connectivityPlaybarPresenterProvider =
              ConnectivityPlaybarPresenter_Factory.create(
                  connectivityPlaybarPresenterMembersInjector);
          this.playbarFragmentMembersInjector =
              PlaybarFragment_MembersInjector.create(
                  providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
          // The deviceUtils, analytics and retry handler inputs come from the top-level and
          // foreground components rather than the brand.
          this.liveRadioPresenterMembersInjector =
              LiveRadioPresenter_MembersInjector.create(
                  provideBrandProvider,
                  ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                  ForegroundComponentImpl.this.provideStreamObservableProvider,
                  provideLocalizationModelProvider,
                  ForegroundComponentImpl.this.provideAnalyticsProvider,
                  livePlaybarPresenterProvider,
                  provideLiveTracklistObservableProvider,
                  provideRetryHandlerOldProvider,
                  provideLiveEpisodeObservableProvider,
                  deviceUtilsProvider);
          this.liveRadioPresenterProvider =
              DoubleCheck.provider(
                  LiveRadioPresenter_Factory.create(liveRadioPresenterMembersInjector));
          this.provideUpcomingTracksPresenterProvider =
              DoubleCheck.provider(
                  LiveForegroundModule_ProvideUpcomingTracksPresenterFactory.create(
                      liveForegroundModule,
                      provideLiveTracklistObservableProvider,
                      provideRetryHandlerOldProvider));
        }

        /**
         * Every call creates a new child with its own cached filmstrip presenter. Presenters taken
         * from this component stay shared across all children. A null module throws in the child's
         * constructor.
         */
        @Override
        public LiveRadioViewComponent createLiveRadioComponent(
            LiveRadioViewModule liveRadioModule) {
          return new LiveRadioViewComponentImpl(liveRadioModule);
        }

        @Override
        public void inject(PlaybarFragment view) {
          playbarFragmentMembersInjector.injectMembers(view);
        }

        /**
         * Uses the brand-level injector held by the enclosing BrandComponentImpl; nothing for it
         * is built in this component's initialize().
         */
        @Override
        public void inject(BrandHostActivity brandHostActivity) {
          brandHostActivityMembersInjector.injectMembers(brandHostActivity);
        }

        /**
         * Per-view graph for the live radio screen, created through createLiveRadioComponent.
         */
        private final class LiveRadioViewComponentImpl implements LiveRadioViewComponent {
          private MembersInjector<LiveRadioFilmstripListPresenter>
              liveRadioFilmstripListPresenterMembersInjector;

          private Provider<LiveRadioFilmstripListPresenter> liveRadioFilmstripListPresenterProvider;

          private Provider<IPresenter<IFilmstripListView>> provideFilmstripListPresenterProvider;

          private MembersInjector<FilmstripsListView> filmstripsListViewMembersInjector;

          private MembersInjector<LiveRadioFragment> liveRadioFragmentMembersInjector;

          private final LiveRadioViewModule liveRadioViewModule;

          private LiveRadioViewComponentImpl(LiveRadioViewModule liveRadioViewModule) {
            this.liveRadioViewModule = Preconditions.checkNotNull(liveRadioViewModule);
            initialize();
          }

          private void initialize() {
            // Uses the brand's news model and the foreground analytics, so filmstrips follow the
            // current brand.
            this.liveRadioFilmstripListPresenterMembersInjector =
                LiveRadioFilmstripListPresenter_MembersInjector.create(
                    newsModelProvider,
                    provideRetryHandlerOldProvider,
                    provideLocalizationModelProvider,
                    ForegroundComponentImpl.this.provideAnalyticsProvider,
                    provideBrandProvider);
            // Cached per view component: repeated FilmstripsListView injections within one child
            // share this presenter.
            this.liveRadioFilmstripListPresenterProvider =
                DoubleCheck.provider(
                    LiveRadioFilmstripListPresenter_Factory.create(
                        liveRadioFilmstripListPresenterMembersInjector));
            this.provideFilmstripListPresenterProvider =
                DoubleCheck.provider(
                    LiveRadioViewModule_ProvideFilmstripListPresenterFactory.create(
                        liveRadioViewModule, liveRadioFilmstripListPresenterProvider));
            this.filmstripsListViewMembersInjector =
                FilmstripsListView_MembersInjector.create(
                    provideFilmstripListPresenterProvider, provideBrandProvider);
            // Both presenters come from the enclosing live component. All LiveRadioFragments
            // injected through children of one live component therefore share one
            // LiveRadioPresenter.
            this.liveRadioFragmentMembersInjector =
                LiveRadioFragment_MembersInjector.create(
                    liveRadioPresenterProvider,
                    provideUpcomingTracksPresenterProvider,
                    provideColorPickerProvider);
          }

          @Override
          public void inject(FilmstripsListView view) {
            filmstripsListViewMembersInjector.injectMembers(view);
          }

          @Override
          public void inject(LiveRadioFragment view) {
            liveRadioFragmentMembersInjector.injectMembers(view);
          }
        }
      }
    }
  }

  /**
   * Collects the modules for a new MainComponent. MainModule is required; NetworkMainModule is
   * optional.
   */
  public static final class Builder {
    private MainModule mainModule;

    private NetworkMainModule networkMainModule;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // Passing null throws at once. Never calling this leaves the field null, and build() then
      // rejects it.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder networkMainModule(NetworkMainModule networkMainModule) {
      this.networkMainModule = Preconditions.checkNotNull(networkMainModule);
      return this;
    }

    /**
     * Each call returns a new component with its own cached instances; nothing is shared between
     * two builds.
     */
    public MainComponent build() {
      if (mainModule == null) {
        // The message carries the module's canonical class name, so the missing module is named in
        // the error.
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (networkMainModule == null) {
        // When no network module was supplied, a default one is created with the no-argument
        // constructor.
        this.networkMainModule = new NetworkMainModule();
      }
      return new DaggerMainComponent(this);
    }
  }
}
